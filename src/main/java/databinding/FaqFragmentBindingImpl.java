/*
 * Binding for the root view with zero local fields to observe.
 */
package databinding;

public class FaqFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public FaqFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
