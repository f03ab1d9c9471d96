package databinding;

public class TimetableOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
