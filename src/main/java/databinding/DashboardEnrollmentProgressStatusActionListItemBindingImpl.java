/*
 * Binding for an enrollment progress status action row on the dashboard; it binds no data and
 * observes no fields.
 */
package databinding;

public class DashboardEnrollmentProgressStatusActionListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardEnrollmentProgressStatusActionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
