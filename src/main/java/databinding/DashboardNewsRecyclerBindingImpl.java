/*
 * Wraps a root view as a data binding that registers zero observed local fields.
 */
package databinding;

public class DashboardNewsRecyclerBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardNewsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
