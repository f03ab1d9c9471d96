/*
 * Binding over the given root view that declares zero observable local fields for change tracking.
 */
package databinding;

public class FollowFunctionActivityAddPersonLoginCodeBindingImpl extends androidx.databinding.ViewDataBinding {
    public FollowFunctionActivityAddPersonLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
