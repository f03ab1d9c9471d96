/*
 * Binding for the dashboard enrollment progress card, which observes no fields and binds nothing
 * itself.
 */
package databinding;

public class DashboardEnrollmentProgressCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardEnrollmentProgressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
