/*
 * Data binding on this root view that tracks zero local fields.
 */
package databinding;

public class DropdownCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DropdownCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
