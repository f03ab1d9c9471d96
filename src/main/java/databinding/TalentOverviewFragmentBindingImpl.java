package databinding;

public class TalentOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
