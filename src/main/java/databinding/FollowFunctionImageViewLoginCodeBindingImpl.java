/*
 * Wraps the given root as a binding holding zero observed local fields here.
 */
package databinding;

public class FollowFunctionImageViewLoginCodeBindingImpl extends androidx.databinding.ViewDataBinding {
    public FollowFunctionImageViewLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
