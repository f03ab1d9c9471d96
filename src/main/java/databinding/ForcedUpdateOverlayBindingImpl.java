/*
 * Data binding over this root view, with zero local fields to observe.
 */
package databinding;

public class ForcedUpdateOverlayBindingImpl extends androidx.databinding.ViewDataBinding {
    public ForcedUpdateOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
