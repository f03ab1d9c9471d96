package databinding;

public class DynamicContentItemImageBindingImpl extends androidx.databinding.ViewDataBinding {
    public DynamicContentItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
