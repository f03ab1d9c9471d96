/*
 * Hands the component and root view to ViewDataBinding, with zero observed fields.
 */
package databinding;

public class WalkThroughActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public WalkThroughActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
