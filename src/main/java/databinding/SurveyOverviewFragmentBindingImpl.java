package databinding;

public class SurveyOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public SurveyOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
