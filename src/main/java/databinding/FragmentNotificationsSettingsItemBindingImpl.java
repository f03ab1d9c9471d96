/*
 * Binds a setting row whose root is a SwitchCompat: its text is the setting's title and its
 * checked state is the setting's enabled flag.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsViewModel;

/** Binds a kind of notification: its title on a switch that shows and changes whether it is on. */
public class FragmentNotificationsSettingsItemBindingImpl extends LayoutBinding.Row<NotificationSetting, NotificationSettingsViewModel> {

    /**
     * The root must be a SwitchCompat, since bind casts it.
     */
    public FragmentNotificationsSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A tap on the root calls toggleEnabled with whatever item is bound at tap time.
        root.setOnClickListener(clicked -> mViewModel.toggleEnabled(mItem));
    }

    @Override
    protected void bind(NotificationSetting item, NotificationSettingsViewModel viewModel) {
        ((SwitchCompat) getRoot()).setText(item.getTitle());
        ((SwitchCompat) getRoot()).setChecked(item.getEnabled());
    }
}
