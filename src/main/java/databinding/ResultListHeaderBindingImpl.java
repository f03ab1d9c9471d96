package databinding;

public class ResultListHeaderBindingImpl extends androidx.databinding.ViewDataBinding {
    public ResultListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
