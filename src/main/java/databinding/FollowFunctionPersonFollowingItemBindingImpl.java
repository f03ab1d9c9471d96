/*
 * Hands component and root to ViewDataBinding with a local field count of zero.
 */
package databinding;

public class FollowFunctionPersonFollowingItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public FollowFunctionPersonFollowingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
