/*
 * Renders one section row. It binds the section module to the row and fills an inner list with the
 * section's child modules, using a BindingListAdapter over settings_section_card. The cards
 * receive the same view model through the data binding variable. The inner adapter is created once
 * per holder and reused across binds, and submitList swaps its content. For the about and
 * dark-mode sections, the header also gets a content description built from the module's title
 * resource.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import databinding.SettingsSectionRowBinding;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

public class SettingsSectionViewHolder extends RecyclerView.ViewHolder {

    private final SettingsSectionRowBinding binding;
    private final SettingsViewModel viewModel;

    public SettingsSectionViewHolder(
            SettingsSectionRowBinding sectionRowBinding,
            SettingsViewModel settingsViewModel,
            LifecycleOwner lifecycleOwner) {
        super(sectionRowBinding.getRoot());
        this.viewModel = settingsViewModel;
        this.binding = sectionRowBinding;
        binding.setViewModel(settingsViewModel);
        binding.setLifecycleOwner(lifecycleOwner);
        final BindingListAdapter<ConfigModule> adapter = new BindingListAdapter<>(R.layout.settings_section_card);
        // Data binding variable id for the view model
        adapter.setVariable(BaseFragment.VIEW_MODEL, settingsViewModel);
        binding.sectionItemsList.setAdapter(adapter);
        binding.sectionItemsList.setNestedScrollingEnabled(false);

    }

    public void bind(ConfigModule module) {
        updateContentDescription(module);
        binding.setModule(module);
        // Applies the new module immediately rather than on the next frame, so a recycled row does
        // not briefly show its previous section.
        binding.executePendingBindings();
        if (binding.sectionItemsList.getAdapter() != null && module != null) {
            ((BindingListAdapter<ConfigModule>) binding.sectionItemsList.getAdapter()).submitList(module.modules());
        }
    }

    public void updateContentDescription(final ConfigModule module) {
        final boolean visible = module.name().equals("section_about") ||
                module.name().equals("section_dark_mode");

        if (visible) {
            // A title of 0, which comes from an empty module, becomes an empty description.
            final int title = viewModel.getModuleTitleRes(module);
            binding.sectionHeader.setContentDescription(title == 0 ? "" : itemView.getContext().getString(title));
        }
    }

}
