/*
 * Wraps its layout's root view in a binding with zero local fields and no bound values.
 */
package databinding;

public class TimetableSubscriptionDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
