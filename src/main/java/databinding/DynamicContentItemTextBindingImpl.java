package databinding;

public class DynamicContentItemTextBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
