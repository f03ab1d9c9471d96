package databinding;

public class AttendanceListItemRecentAbsenceBindingImpl extends androidx.databinding.ViewDataBinding {
    public AttendanceListItemRecentAbsenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
