package databinding;

public class NewsOverviewItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public NewsOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
