/*
 * Holds the settings screen's refresh layout, placeholder and list, which subclasses pass in, plus
 * the view model that subclasses store through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

/** Binding of timetable_settings_fragment: the view settings, the subscriptions and the view model variable. */
public abstract class TimetableSettingsFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView placeholder;
    public final RecyclerView recyclerView;

    /**
     * Null until a subclass's setViewModel stores it.
     */
    protected TimetableSettingsViewModel mViewModel;

    protected TimetableSettingsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh, TextView placeholder, RecyclerView recyclerView) {
        // The subclass chooses localFieldCount to match the LiveData ids it registers.
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TimetableSettingsViewModel viewModel);
}
