/*
 * A data binding on this root view, declaring zero local fields to observe.
 */
package databinding;

public class FollowFunctionFragmentOverviewBindingImpl extends androidx.databinding.ViewDataBinding {
    public FollowFunctionFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
