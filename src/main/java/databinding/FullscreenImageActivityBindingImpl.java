/*
 * Passes the component and root to ViewDataBinding; no local fields are observed by it.
 */
package databinding;

public class FullscreenImageActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public FullscreenImageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
