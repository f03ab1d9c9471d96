/*
 * A data binding on this root view, declaring zero local fields to observe.
 */
package databinding;

public class FullscreenOverlayFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public FullscreenOverlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
