package databinding;

public class StudentLibraryCardFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentLibraryCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
