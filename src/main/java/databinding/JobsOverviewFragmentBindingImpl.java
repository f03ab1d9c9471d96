package databinding;

public class JobsOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
