package databinding;

public class StudentCardPropertiesCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentCardPropertiesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
