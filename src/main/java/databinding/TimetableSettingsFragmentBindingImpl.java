package databinding;

public class TimetableSettingsFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
