package databinding;

public class SettingsSectionRowBindingImpl extends androidx.databinding.ViewDataBinding {
    public SettingsSectionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
