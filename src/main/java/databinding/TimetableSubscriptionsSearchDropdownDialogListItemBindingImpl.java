/*
 * Wraps a layout's root view in a ViewDataBinding that observes zero fields and declares no
 * variables of its own.
 */
package databinding;

public class TimetableSubscriptionsSearchDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionsSearchDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
