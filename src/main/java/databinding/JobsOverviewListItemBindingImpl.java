package databinding;

public class JobsOverviewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
