package databinding;

public class BuddyProfileFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public BuddyProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
