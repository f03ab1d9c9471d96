package databinding;

public class RegistrationFragmentItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public RegistrationFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
