/*
 * Hands the binding component and root up to ViewDataBinding with zero local fields.
 */
package databinding;

public class DynamicContentFragmentHeaderBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
