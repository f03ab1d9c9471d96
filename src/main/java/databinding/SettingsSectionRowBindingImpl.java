/*
 * Turns the module and view model set on it into the section header. Each setter calls
 * invalidateAll, so the header is rebuilt after either one changes, in any order.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

import app.ui.lists.BaseFragment;

/** Binds a section's header: its title and icon, hidden for a section without a title. */
public class SettingsSectionRowBindingImpl extends SettingsSectionRowBinding {

    public SettingsSectionRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model arrives through setVariable; the module must be passed with
        // setModule.
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        setViewModel((SettingsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setModule(ConfigModule module) {
        mModule = module;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // A title of 0 means no title, and it also covers a missing view model, for example before
        // setVariable. Then the header is hidden and its text and icon keep their last values.
        int title = mViewModel == null ? 0 : mViewModel.getModuleTitleRes(mModule);
        sectionHeader.setVisibility(title == 0 ? View.GONE : View.VISIBLE);
        if (title != 0) {
            sectionHeader.setText(title);
            sectionHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(mViewModel.getModuleIconRes(mModule), 0, 0, 0);
        }
    }
}
