package databinding;

public class FeaturedJobsItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public FeaturedJobsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
