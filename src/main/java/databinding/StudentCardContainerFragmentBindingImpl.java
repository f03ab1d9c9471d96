package databinding;

public class StudentCardContainerFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentCardContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
