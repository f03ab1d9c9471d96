package databinding;

public class AttendanceFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public AttendanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
