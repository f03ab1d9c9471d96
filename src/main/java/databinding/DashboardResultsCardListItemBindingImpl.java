package databinding;

public class DashboardResultsCardListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public DashboardResultsCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
