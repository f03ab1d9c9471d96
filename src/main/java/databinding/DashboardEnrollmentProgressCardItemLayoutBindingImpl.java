package databinding;

public class DashboardEnrollmentProgressCardItemLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardEnrollmentProgressCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
