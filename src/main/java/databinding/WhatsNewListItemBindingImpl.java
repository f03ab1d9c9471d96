/*
 * Passes the component and root view to ViewDataBinding with no observed fields.
 */
package databinding;

public class WhatsNewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public WhatsNewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
