/*
 * Passes its component and root view to ViewDataBinding with a field count of zero, adding
 * nothing.
 */
package databinding;

public class TimetableSubscriptionsSearchFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionsSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
