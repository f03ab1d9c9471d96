/*
 * Binds one settings row from a ConfigModule and the SettingsViewModel kept by LayoutBinding.Row,
 * and the view model decides for each module which title, icon and extra widget appear. The
 * constructor finds the three child views once. Listeners read mItem and mViewModel when they
 * fire, so a recycled row acts on what it holds at that moment.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

/** Binds a settings row: title and icon, the theme's label or the image downloads switch; a tap opens the row. */
public class SettingsSectionCardBindingImpl extends LayoutBinding.Row<ConfigModule, SettingsViewModel> {
    private final TextView title;
    private final TextView value;
    private final SwitchCompat toggle;

    public SettingsSectionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.setting_title);
        value = root.findViewById(R.id.setting_value);
        toggle = root.findViewById(R.id.setting_switch);
        root.setOnClickListener(clicked -> mViewModel.onSettingItemClick(mItem));
        // SwitchCompat has already flipped its state when the click listener runs, so isChecked
        // gives the new value.
        toggle.setOnClickListener(clicked -> mViewModel.setImageDownloads(toggle.isChecked()));
    }

    @Override
    protected void bind(ConfigModule item, SettingsViewModel viewModel) {
        title.setText(viewModel.getModuleTitleRes(item));
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(viewModel.getModuleIconRes(item), 0, 0, 0);
        value.setVisibility(viewModel.isToggleDarkMode(item) ? View.VISIBLE : View.GONE);
        value.setText(viewModel.themeTypeLabel.getValue());
        toggle.setVisibility(viewModel.isLimitImageDownloads(item) ? View.VISIBLE : View.GONE);
        // setChecked does not fire the click listener, so binding never calls setImageDownloads.
        toggle.setChecked(viewModel.isImageDownloadEnabled(item));
    }
}
