/*
 * Binding for the full-screen card placeholder, with no variables and no observed fields.
 */
package databinding;

public class CardPlaceholderFullScreenBindingImpl extends androidx.databinding.ViewDataBinding {
    public CardPlaceholderFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
