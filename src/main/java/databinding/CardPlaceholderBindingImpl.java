/*
 * Binding for the card placeholder layout; it sets no views and observes no fields.
 */
package databinding;

public class CardPlaceholderBindingImpl extends androidx.databinding.ViewDataBinding {
    public CardPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
