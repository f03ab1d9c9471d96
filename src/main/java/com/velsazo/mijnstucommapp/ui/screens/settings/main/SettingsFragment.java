/*
 * Hosts the settings list. On view creation it builds a theme selection dialog from the view
 * model's theme options, attaches a SettingsAdapter, and then observes the view model. Module list
 * updates go to the adapter. A theme event opens the dialog with the current theme preselected. A
 * settings-changed event dismisses the dialog and rebinds every row so that labels such as the
 * theme name refresh.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;

import databinding.SettingsFragmentBinding;

import dialog.ListSelectionDialog;

import utils.ThemeUtils;

public class SettingsFragment extends BaseFragment<SettingsFragmentBinding, SettingsViewModel> {

    private SettingsAdapter adapter;
    private ListSelectionDialog<ThemeUtils.ThemeType> themeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        themeDialog = new ListSelectionDialog<>(getContext());
        themeDialog.setItems(viewModel.getThemeTypeOptions(), R.layout.setting_theme_type_dropdown_dialog_list_item, viewModel);
        // This must run before observeViewModel: adapter::setModules is evaluated on the adapter
        // field and throws if that field is still null.
        setupAdapter();
        observeViewModel();
    }

    @Override
    protected void scrollToTop() {
        binding.scrollContainer.smoothScrollTo(0, 0);
    }

    private void setupAdapter() {
        adapter = new SettingsAdapter(viewModel, getViewLifecycleOwner());
        binding.settingsList.setAdapter(adapter);
        // The list does not scroll on its own; it moves with scrollContainer, which is what
        // scrollToTop scrolls.
        binding.settingsList.setNestedScrollingEnabled(false);
    }

    private void observeViewModel() {
        viewModel.settingsModules.observe(getViewLifecycleOwner(), adapter::setModules);
        viewModel.themeTypeEvent.observe(getViewLifecycleOwner(), this::showThemeDialog);
        viewModel.settingsChangedEvent.observe(getViewLifecycleOwner(), this::onSettingsChanged);
    }

    private void onSettingsChanged(Object object) {
        closeDialogAndRefresh();
    }

    private void showThemeDialog(ThemeUtils.ThemeType themeType) {
        themeDialog.setSelectedTitle(themeType.getTitleResId());
        themeDialog.show();
    }

    private void closeDialogAndRefresh() {
        themeDialog.dismiss();
        // Every row is rebound because the change, such as a new theme, is not tied to a single
        // item.
        adapter.notifyDataSetChanged();
    }

}
