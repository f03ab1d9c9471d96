/*
 * Binding for the given root view, with zero observed local fields.
 */
package databinding;

public class ItemGenericDetailBindingImpl extends androidx.databinding.ViewDataBinding {
    public ItemGenericDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
