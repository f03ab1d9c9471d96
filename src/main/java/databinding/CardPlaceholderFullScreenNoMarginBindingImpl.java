/*
 * Binding for the full-screen, margin-free card placeholder; it observes nothing and binds
 * nothing.
 */
package databinding;

public class CardPlaceholderFullScreenNoMarginBindingImpl extends androidx.databinding.ViewDataBinding {
    public CardPlaceholderFullScreenNoMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
