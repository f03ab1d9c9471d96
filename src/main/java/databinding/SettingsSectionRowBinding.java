/*
 * Holds a settings section's views, looked up by id once. A subclass turns the view model and
 * module it gets through setViewModel and setModule into the header.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

/** Binding of settings_section_row: a section's header and the list of its rows. */
public abstract class SettingsSectionRowBinding extends LayoutBinding {
    public final TextView sectionHeader;
    /**
     * SettingsSectionRowBindingImpl binds only the header, so this list's adapter and rows are
     * left to the holder of the binding.
     */
    public final RecyclerView sectionItemsList;

    protected SettingsViewModel mViewModel;
    protected ConfigModule mModule;

    protected SettingsSectionRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        sectionHeader = root.findViewById(R.id.section_header);
        sectionItemsList = root.findViewById(R.id.section_items_list);
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public abstract void setModule(ConfigModule module);
}
