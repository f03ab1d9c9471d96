package databinding;

public class DynamicContentItemHeaderBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
