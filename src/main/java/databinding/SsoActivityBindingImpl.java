/*
 * Holds a layout root with no variables and no observed fields.
 */
package databinding;

public class SsoActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public SsoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
