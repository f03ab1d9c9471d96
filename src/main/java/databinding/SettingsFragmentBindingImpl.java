package databinding;

public class SettingsFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
