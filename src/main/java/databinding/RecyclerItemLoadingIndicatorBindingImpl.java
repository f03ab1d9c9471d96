package databinding;

public class RecyclerItemLoadingIndicatorBindingImpl extends androidx.databinding.ViewDataBinding {
    public RecyclerItemLoadingIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
