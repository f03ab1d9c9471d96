/*
 * Binding for the dashboard's deprecated-notification card; it sets no views and observes no
 * fields.
 */
package databinding;

public class DashboardDeprecatedNotificationCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardDeprecatedNotificationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
