package databinding;

public class DisclaimerFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public DisclaimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
