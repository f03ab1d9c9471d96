/*
 * Renders one timetable page by rebuilding a column of text rows each time bind is called. The
 * constructor binds the empty-state text to the view model's live value for the owner's lifetime.
 * bind filters the events through the view model, shows or hides the empty state, clears the
 * container and adds one row per event. Day headers are bold and not clickable, while event rows
 * take their start time, spoken description and click handling from the view model.
 */
package base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import databinding.TimetableOverviewEventNewBinding;

import java.util.ArrayList;
import java.util.List;

import utils.DateFormatter;
import utils.DateTimeUtils;
import utils.DimensionUtils;
import utils.ResourceUtils;

/**
 * A page of the timetable: a row per event (time, name, place, status), under a header per day
 * in week view; without events, the view model's empty-state text.
 */
public class TimetableEventViewHolder extends RecyclerView.ViewHolder {
    /**
     * Marks an entry that is drawn as a day heading instead of an event; only its start date is
     * read.
     */
    private static final String DAY_HEADER = "TT_EVENT_DAY_HEADER";
    private final TimetableOverviewEventNewBinding binding;
    private final TimetableOverviewViewModel viewModel;

    public TimetableEventViewHolder(TimetableOverviewEventNewBinding binding, LifecycleOwner lifecycleOwner,
            TimetableOverviewViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        viewModel.emptyStateLive().observe(lifecycleOwner, binding.emptyState::setText);
    }

    /** A page not loaded yet comes as null. */
    public void bind(List<TimetableEvent> events) {
        // A null page becomes an empty list and so shows the empty state; the view model is always
        // handed a fresh copy of the events.
        List<TimetableEvent> shown = viewModel.filterNoEvents(events == null ? new ArrayList<>() : new ArrayList<>(events));
        binding.emptyState.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        // Rows from the previous bind are dropped first, or a recycled holder would show two
        // pages' events.
        binding.eventsContainer.removeAllViews();
        Context context = itemView.getContext();
        // Read once per bind, so turning the screen reader on or off changes descriptions only at
        // the next bind.
        boolean screenReader = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
        for (TimetableEvent event : shown) {
            TextView row = new TextView(context);
            row.setPadding(0, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8));
            if (DAY_HEADER.equals(event.type)) {
                row.setText(DateFormatter.formatDate(DateTimeUtils.parse(event.startDate)));
                row.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                String end = DateFormatter.formatDateTime(DateTimeUtils.parse(event.endDate), false, ResourceUtils.getLocale());
                row.setText(viewModel.eventStartTimeText(event) + " - " + end + "  " + event.nameLong
                        + (event.location == null ? "" : ", " + event.location)
                        + (event.status == null ? "" : " (" + ResourceUtils.getString(event.status.getStringResId()) + ")"));
                row.setContentDescription(viewModel.eventContentDescription(event, screenReader));
                row.setOnClickListener(clicked -> viewModel.onEventClicked(event));
            }
            binding.eventsContainer.addView(row);
        }
    }
}
