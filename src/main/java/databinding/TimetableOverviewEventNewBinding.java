/*
 * Holds the page's empty-state text and event container, which subclasses hand in, plus a view
 * model field that subclasses set through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

/** Binding of timetable_overview_event_new: one page of the timetable, its events or why there are none. */
public abstract class TimetableOverviewEventNewBinding extends ViewDataBinding {
    public final TextView emptyState;
    public final LinearLayout eventsContainer;

    /**
     * Set by subclasses; the base class itself never reads it.
     */
    protected TimetableOverviewViewModel mViewModel;

    protected TimetableOverviewEventNewBinding(Object bindingComponent, View root, TextView emptyState,
            LinearLayout eventsContainer) {
        // Zero local fields: this binding registers no LiveData.
        super(bindingComponent, root, 0);
        this.emptyState = emptyState;
        this.eventsContainer = eventsContainer;
    }

    public abstract void setViewModel(TimetableOverviewViewModel viewModel);
}
