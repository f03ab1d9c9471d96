package databinding;

public class FragmentSurveyOverviewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public FragmentSurveyOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
