package databinding;

public class BuddyOverviewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public BuddyOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
