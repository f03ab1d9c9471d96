package databinding;

public class SettingThemeTypeDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public SettingThemeTypeDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
