/*
 * A binding for this root view with a local field count of zero.
 */
package databinding;

public class DeprecatedOverlayBindingImpl extends androidx.databinding.ViewDataBinding {
    public DeprecatedOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
