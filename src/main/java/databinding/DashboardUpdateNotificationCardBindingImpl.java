/*
 * Passes the component and root view to ViewDataBinding, declaring zero observable local fields to
 * track.
 */
package databinding;

public class DashboardUpdateNotificationCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardUpdateNotificationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
