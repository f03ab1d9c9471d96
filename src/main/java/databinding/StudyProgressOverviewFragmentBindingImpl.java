package databinding;

public class StudyProgressOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyProgressOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
