package databinding;

public class ResultListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public ResultListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
