package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The settings page binds nothing itself: its fragment fills the list. */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {
    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
