/*
 * Wraps a layout's root view in a data binding that observes no fields and adds nothing more.
 */
package databinding;

public class TimetableSubscriptionSearchTimetableOptionItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionSearchTimetableOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
