/*
 * Binds the given root view with zero local fields for change tracking here.
 */
package databinding;

public class FollowFunctionTitleItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public FollowFunctionTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
