/*
 * Shows the settings modules as section rows: setModules swaps the list, and every row inflates
 * the same section layout and gets a holder that carries the view model and lifecycle owner along
 * with its module.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/** The settings menu's sections, each shown by a SettingsSectionViewHolder. */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsSectionViewHolder> {
    private final SettingsViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Starts empty so the list shows nothing until modules are set; setModules keeps the caller's
     * list itself rather than a copy.
     */
    private List<ConfigModule> modules = new ArrayList<>();

    public SettingsAdapter(SettingsViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setModules(List<ConfigModule> modules) {
        this.modules = modules;
        // The whole list is redrawn because nothing tracks which modules changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SettingsSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type only, so viewType is ignored.
        return new SettingsSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.settings_section_row, parent, false), viewModel, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsSectionViewHolder holder, int position) {
        holder.bind(modules.get(position));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }
}
