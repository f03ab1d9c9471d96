/*
 * Binding for the buddy selection overlay that binds no data and registers no observed fields.
 */
package databinding;

public class BuddySelectionOverlayBindingImpl extends androidx.databinding.ViewDataBinding {
    public BuddySelectionOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
