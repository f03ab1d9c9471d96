package databinding;

public class BuddyBeginnerOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public BuddyBeginnerOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
