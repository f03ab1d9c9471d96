package databinding;

public class SettingsSectionCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public SettingsSectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
