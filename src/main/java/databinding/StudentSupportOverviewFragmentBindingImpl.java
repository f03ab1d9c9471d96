package databinding;

public class StudentSupportOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
