package databinding;

public class DashboardNewsRecyclerCardItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardNewsRecyclerCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
