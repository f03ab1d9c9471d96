package databinding;

public class DynamicContentItemUrlBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentItemUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
