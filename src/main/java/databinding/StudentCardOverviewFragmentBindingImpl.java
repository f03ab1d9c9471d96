package databinding;

public class StudentCardOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentCardOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
