/*
 * Wraps a layout's root view in a ViewDataBinding with zero observed local fields.
 */
package databinding;

public class TalentDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
