/*
 * Wraps a layout's root view in a ViewDataBinding that tracks no fields.
 */
package databinding;

public class WhatsNewActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public WhatsNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
