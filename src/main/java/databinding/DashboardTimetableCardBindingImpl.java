package databinding;

public class DashboardTimetableCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardTimetableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
