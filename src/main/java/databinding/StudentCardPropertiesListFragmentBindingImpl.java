package databinding;

public class StudentCardPropertiesListFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentCardPropertiesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
