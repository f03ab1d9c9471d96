/*
 * Wraps this root view as a binding with no observed fields.
 */
package databinding;

public class FaqListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public FaqListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
