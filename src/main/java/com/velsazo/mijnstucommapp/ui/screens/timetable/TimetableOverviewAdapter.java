/*
 * Drives a horizontal, page-at-a-time list of day cards with a fixed 2000 positions, each bound to
 * the events stored under that position in a map. On attach it installs a PagerSnapHelper so
 * scrolling settles on one card, jumps to TimetableOverviewViewModel.TODAY_POSITION, and turns
 * d-pad left and right into navigation events on the view model. The fragment observes those
 * events and calls scrollToCard, which moves one card from the card currently snapped. When a
 * scroll comes to rest, the inner listener reports the snapped card's position through
 * onPageSelected, and setEvents replaces the map and rebinds every card.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import base.CardNavigation;
import base.TimetableEventViewHolder;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import databinding.TimetableOverviewEventNewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.AppLogger;

public final class TimetableOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cached from the RecyclerView on attach and stays null if no layout manager was set by then;
     * scrollToCard and the scroll listener both pass it to findSnapView.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Null until onAttachedToRecyclerView runs, so scrollToCard does nothing and the scroll
     * listener skips the snap lookup before then.
     */
    private PagerSnapHelper snapHelper;
    private final String tag;

    /**
     * Keyed by adapter position; a position with no entry binds null, since HashMap.get returns
     * null for a missing key.
     */
    private final Map<Integer, List<TimetableEvent>> eventsByDay;
    private RecyclerView recyclerView;
    private final TimetableOverviewViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    public static final Companion companion = new Companion();

    public TimetableOverviewAdapter(
            TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super();
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.tag = TimetableOverviewAdapter.class.getSimpleName();
        this.eventsByDay = new HashMap();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // A SnapHelper refuses to attach while the RecyclerView already has a fling listener, so
        // any earlier one is removed first. Clearing scroll listeners also drops those from an
        // earlier attach, so they do not pile up.
        recyclerView.setOnFlingListener(null);
        recyclerView.clearOnScrollListeners();
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new TimetableScrollListener(viewModel));
        recyclerView.setOnKeyListener((v, keyCode, event) -> onKeyNavigate(this, v, keyCode, event));

        // Works only if the layout manager was set before the adapter; otherwise neither the jump
        // to today nor the cached layoutManager happens.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            this.layoutManager = layoutManager;
            layoutManager.scrollToPosition(TimetableOverviewViewModel.TODAY_POSITION);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        TimetableOverviewEventNewBinding holderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.timetable_overview_event_new, parent, false);

        holderBinding.setViewModel(viewModel);
        return new TimetableEventViewHolder(holderBinding, lifecycleOwner, viewModel);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The view model is told about each position as it is bound, with false as the second
        // argument, before the card receives that position's events.
        viewModel.loadPage(position, false);
        ((TimetableEventViewHolder) holder).bind(eventsByDay.get(position));
    }

    public final void setEvents(Map<Integer, ? extends List<TimetableEvent>> events) {
        if (events != null) {
            eventsByDay.clear();
            eventsByDay.putAll(events);
            // Rebinds every card, which calls loadPage again for each visible position; a null map
            // leaves the current events in place.
            notifyDataSetChanged();
        }
    }

    /**
     * Only posts a CardNavigation event; the scroll itself happens when the fragment observes the
     * event and calls scrollToCard.
     */
    private static boolean onKeyNavigate(
            TimetableOverviewAdapter adapter, View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The d-pad's left and right keys are consumed; other keys are not.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                adapter.viewModel.setNavigationEvent(CardNavigation.PREVIOUS_CARD);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                adapter.viewModel.setNavigationEvent(CardNavigation.NEXT_CARD);
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on how many days the map holds, so valid
        // positions run from 0 to 1999.
        return 2000;
    }

    public final void scrollToCard(CardNavigation direction) {
        if (snapHelper != null) {
            // The reference is the card the snap helper would settle on, so a press during a
            // scroll moves from that card. Example: snapped at 1999, NEXT_CARD fails 1999 < 1999
            // and nothing happens; at 0, PREVIOUS_CARD does nothing.
            View refView = snapHelper.findSnapView(layoutManager);
            if (refView != null) {
                int position = layoutManager.getPosition(refView);
                switch (direction) {
                    case PREVIOUS_CARD:
                        if (position > 0) {
                            recyclerView.smoothScrollToPosition(position - 1);
                        }
                        break;
                    case NEXT_CARD:
                        if (position < getItemCount() - 1) {
                            recyclerView.smoothScrollToPosition(position + 1);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }

    /**
     * Reads the outer adapter's snapHelper, layoutManager and tag; its own viewModel is the one
     * passed in on attach.
     */
    private final class TimetableScrollListener extends RecyclerView.OnScrollListener {
        private final TimetableOverviewViewModel viewModel;

        public TimetableScrollListener(TimetableOverviewViewModel viewModel) {
            super();
            this.viewModel = viewModel;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Integer eventsSize = null;
            View refView;
            if (snapHelper != null) {
                refView = snapHelper.findSnapView(layoutManager);
            } else {
                refView = null;
            }

            // Only an idle state with a snapped card reports a page; dragging and settling states
            // go straight to the relayout at the end.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && refView != null) {
                int position = recyclerView.getChildAdapterPosition(refView);
                // Without a position for the snapped view, a state snapshot is logged instead of
                // selecting a page.
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.onPageSelected(position);
                } else {
                    Object headerTitle = viewModel.headerSubtitleLive().getValue();
                    Object adapterPosition = viewModel.adapterPosition.getValue();
                    Object pagePosition = viewModel.viewPagerPosition.getValue();
                    Object selectedDate = viewModel.selectedDate.getValue();
                    Map<Integer, List<TimetableEvent>> events = viewModel.eventsLiveData.getValue();
                    if (events != null) {
                        eventsSize = events.size();
                    }

                    Object displayType = viewModel.displayType.getValue();
                    String msg = tag + "_onScrollStateChanged: Unable to determine position of the view that's been scrolled to. HeaderTitle = " + headerTitle + ". The position is: " + position + ". The `viewModel.currentAdapterPosition` is " + adapterPosition + ". The `viewModel.currentPagePosition` is " + pagePosition + ". The `viewModel.currentSelectedDate` is " + selectedDate + ". The `viewModel.mapTimetableEvents.value?.size` is " + eventsSize + " .The `viewModel.displayType` is " + displayType + ". ";
                    // The exception is built only to carry the message to AppLogger and is never
                    // thrown.
                    AppLogger.log(msg, new ArrayIndexOutOfBoundsException(msg));
                }
            }

            super.onScrollStateChanged(recyclerView, newState);
            if (refView != null) {
                // Runs on every state change, dragging and settling included, whenever a snapped
                // card exists.
                refView.requestLayout();
            }

        }
    }
}
