package databinding;

public class ResultsOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public ResultsOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
