/*
 * Data binding over the given root view; it declares zero local fields to observe.
 */
package databinding;

public class DashboardResultsCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardResultsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
