package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingThemeTypeDropdownDialogListItemBindingImpl extends ViewDataBinding {
    public SettingThemeTypeDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
