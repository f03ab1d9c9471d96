package databinding;

public class CheckInOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public CheckInOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
