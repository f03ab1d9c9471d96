package databinding;

public class DashboardFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
