package databinding;

public class StudentSupportDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
