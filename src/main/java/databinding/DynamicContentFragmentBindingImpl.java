package databinding;

public class DynamicContentFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
