package databinding;

public class NewsOverviewItemLoadingIndicatorBindingImpl extends androidx.databinding.ViewDataBinding {
    public NewsOverviewItemLoadingIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
