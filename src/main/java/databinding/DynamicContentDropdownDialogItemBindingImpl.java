package databinding;

public class DynamicContentDropdownDialogItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentDropdownDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
