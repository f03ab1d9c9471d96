/*
 * Hosts the timetable screen: a collapsible header holding a calendar ViewPager above a
 * horizontal, snapping list of day cards, both inside a NestedScrollView. onViewCreated wires the
 * pager, the header and scroll listeners and the card list before it observes the view model,
 * because several observers call into calendarViewPagerAdapter and the card adapter. State flows
 * one way through LiveData: the view model publishes header expansion, card and pager positions,
 * events, the selected date, card navigation and return-button visibility, and the fragment turns
 * each into view changes. User input flows back as page changes, scroll offsets and lifecycle
 * calls reported to the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.lists.BaseFragment;
import base.CardNavigation;

import calendar.CalendarViewPagerAdapter;

import com.velsazo.landstede.R;

import databinding.TimetableOverviewFragmentBinding;

import helpers.ProgressBarBinder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import org.joda.time.DateTime;

import utils.DateTimeUtils;
import utils.DimensionUtils;
import utils.ErrorLogger;
import utils.ViewUtils;

public final class TimetableOverviewFragment
        extends BaseFragment<TimetableOverviewFragmentBinding, TimetableOverviewViewModel> {

    public DateTimeUtils dateTimeUtils;
    private CalendarViewPagerAdapter calendarViewPagerAdapter;
    private TimetableOverviewAdapter adapter;
    private int headerOverlayHeight;
    /**
     * Start delay in ms for the next show animation of the return button. It is raised to 250 when
     * the button is hidden while the header is expanded, and it goes back to 100 once a show uses
     * it.
     */
    private int returnButtonDelay = 100;

    /**
     * Emptied through clearViewCache in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final IndicatorHelper companion = new IndicatorHelper();
    /**
     * Converted once when the class loads; onHeaderLayoutChange subtracts it from the header's
     * first measured height.
     */
    private static final int headerOffsetPx = DimensionUtils.dpToPx(20);

    public TimetableOverviewFragment() {
        super();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager() {
        calendarViewPagerAdapter =
                new CalendarViewPagerAdapter(viewModel, getViewLifecycleOwner(), getDateTimeUtils());

        binding.vpTimetableCalendar.setAdapter(calendarViewPagerAdapter);
        binding.vpTimetableCalendar.setOnTouchListener((v, ev) -> onPagerTouch(this, v, ev));
        binding.vpTimetableCalendar.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also runs when scrollToDate calls setCurrentItem and the page actually changes,
                // so the view model can receive the same position twice.
                viewModel.onPositionChanged(position);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.collapseHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the spacer to the overlay height read in onViewCreated before the view model
        // refreshes; onHeaderLayoutChange then adjusts it for later changes in header height.
        binding.viewTimetableHeaderSpacer.getLayoutParams().height = headerOverlayHeight;
        binding.viewTimetableHeaderSpacer.requestLayout();
        viewModel.refreshOnResume();
    }

    private void setupHeaderLayoutListener() {
        binding.layoutTimetableHeader
                .addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> onHeaderLayoutChange(v, l, t, r, b, oldL, oldT, oldR, oldB));
    }

    private void setupScrollListener() {
        binding.rvTimetableEvents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Re-measure once scrolling has settled
                    ProgressBarBinder.runDelayed(100L, () -> {
                        recyclerView.requestLayout();
                        return Unit.INSTANCE;
                    });
                }
            }
        });
    }

    private void setupScrollChangeListener() {
        binding.nsvTimetableOverview
                .setOnScrollChangeListener(
                        (NestedScrollView.OnScrollChangeListener) (v, x, scrollY, oldX, oldY) -> onNestedScrollChanged(
                                this, v, x, scrollY, oldX, oldY)
                );
    }

    private void setupRecyclerView() {
        adapter = new TimetableOverviewAdapter(viewModel, getViewLifecycleOwner());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // Swiping between cards is allowed only while the view model's shouldShowLoading
                // returns true.
                return viewModel.shouldShowLoading();
            }
        };
        binding.rvTimetableEvents.setLayoutManager(layoutManager);
        binding.rvTimetableEvents.setNestedScrollingEnabled(false);
        // setAdapter runs the adapter's onAttachedToRecyclerView, which clears all scroll
        // listeners, so the fragment's own listener has to be added afterwards, on the next line.
        // The layout manager must be set before this call so the adapter can cache it and jump to
        // today.
        binding.rvTimetableEvents.setAdapter(adapter);
        setupScrollListener();
    }

    private void observeViewModel() {
        // Every observer is tied to the view lifecycle, so LiveData stops calling it once the view
        // is destroyed.
        viewModel.headerExpanded.observe(getViewLifecycleOwner(), isVisible -> onTimetableVisibilityChanged(isVisible));
        viewModel.adapterPosition.observe(getViewLifecycleOwner(), position -> onScrollToPosition(position));
        viewModel.viewPagerPosition.observe(getViewLifecycleOwner(), position -> onPageSelected(position));
        viewModel.eventsLiveData.observe(getViewLifecycleOwner(), events -> onEventsChanged(events));
        viewModel.shouldShowGoBackLive().observe(getViewLifecycleOwner(), value -> onReturnButtonChanged(value));

        // Card navigation posted by the adapter's d-pad handler comes back here and becomes a
        // one-card scroll.
        viewModel.navigationEvent.observe(getViewLifecycleOwner(), navigation -> onCardNavigate(navigation));
        viewModel.selectedDate.observe(getViewLifecycleOwner(), value -> onSelectedDateChanged(value));
    }

    @Override
    protected void resetScroll() {
        viewModel.resetToToday();
        binding.nsvTimetableOverview.smoothScrollTo(0, 0);
    }

    private void updateTimetableVisibility(boolean isVisible) {
        if (isVisible) {
            // Scrolls to the top first. While the calendar is visible, any scroll past 10 px sets
            // headerExpanded to false again.
            binding.nsvTimetableOverview.scrollTo(0, 0);
            binding.layoutTimetableHeader.expand(true);
            binding.headerTimetableToolbar.setExpanded(true);
            binding.vpTimetableCalendar.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTimetableHeader.collapse(true);
            binding.headerTimetableToolbar.setExpanded(false);

            // The pager stays visible for 350 ms after the collapse starts and then becomes
            // INVISIBLE, so it keeps its space in the layout.
            ProgressBarBinder.runDelayed(350L, () -> {
                binding.vpTimetableCalendar.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            });
        }
        binding.viewTimetableHeaderSpacer.requestLayout();
    }

    private void scrollToDate(DateTime date) {
        // The view model also gets the index directly, because setCurrentItem fires onPageSelected
        // only when the page changes.
        int indexOfDate = calendarViewPagerAdapter.positionOf(date);
        binding.vpTimetableCalendar.setCurrentItem(indexOfDate);
        viewModel.onPositionChanged(indexOfDate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.applyInsets(binding.layoutTimetableOverviewTop);
        ViewUtils.bindLoading(binding.pbTimetableOverviewFragment, viewModel.loadingState());
        // Read before the listeners are set up, because onHeaderLayoutChange and onResume use it.
        headerOverlayHeight = viewModel.getDimensionPx(R.dimen.header_large_transparent_header_overlay);
        setupViewPager();
        setupHeaderLayoutListener();
        setupScrollChangeListener();
        setupRecyclerView();
        // Observers come last because onEventsChanged, onCardNavigate and onSelectedDateChanged
        // use adapter and calendarViewPagerAdapter, which the setup calls above create.
        observeViewModel();
    }

    /**
     * Static entry points that forward to the shared IndicatorHelper instance.
     */
    public static void tintBackground(View view, int color) {
        companion.tintBackground(view, color);
    }

    public static void setIndicatorImage(ImageView imageView, int color) {
        companion.setIndicatorImage(imageView, color);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Keeps the scroll view from intercepting touches while the pager is between pages.
    private static boolean onPagerTouch(
            TimetableOverviewFragment fragment, View view, MotionEvent motionEvent) {
        // Example with a 1080 px pager: scrollX 2200 gives 40, which lies between 5 and 1075, so
        // the scroll view may not intercept. scrollX 2160 gives 0, a page at rest, and nothing
        // changes. Returning false leaves the touch to the pager.
        int xOffsetFromStart = view.getScrollX() % view.getWidth();
        if (xOffsetFromStart > 5 && xOffsetFromStart < view.getWidth() - 5) {
            fragment.binding.nsvTimetableOverview.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private void setReturnButtonVisible(boolean shouldBeVisible) {
        CardView cardView = binding.cvTimetableReturnButton;
        if (shouldBeVisible) {
            cardView.setVisibility(View.VISIBLE);
            cardView.animate().translationY(0.0F).setStartDelay(returnButtonDelay)
                    .setDuration(325L).start();
            returnButtonDelay = 100;
        } else {
            float canvasHeightForTranslation = getResources()
                    .getDimension(R.dimen.timetable_return_button_height);
            float marginBottomForTranslation = getResources()
                    .getDimension(R.dimen.timetable_return_button_margin_bottom);
            // Moves the button down by its own height, its bottom margin and the bottom navigation
            // height, and the end action then sets it GONE.
            float totalTranslation = canvasHeightForTranslation + marginBottomForTranslation
                    + getResources().getDimension(R.dimen.bottom_navigation_height);
            if (Boolean.TRUE.equals(viewModel.headerExpanded.getValue())) {
                returnButtonDelay = 250;
            }

            cardView.animate().translationY(totalTranslation).setStartDelay(0L).setDuration(325L)
                    .withEndAction(() -> hideView(cardView)).start();
        }
    }

    private void onSelectedDateChanged(DateTime dateTime) {
        scrollToDate(dateTime);
    }

    private void onTimetableVisibilityChanged(Boolean isVisible) {
        updateTimetableVisibility(isVisible);
    }

    private void onPageSelected(Integer selectedPageIndex) {
        if (selectedPageIndex != null) {
            // Animated page change; a null index is ignored.
            binding.vpTimetableCalendar.setCurrentItem(selectedPageIndex, true);
        }

    }

    private void onScrollToPosition(Integer position) {
        binding.rvTimetableEvents.scrollToPosition(position);
        // Marks the root view as important for accessibility after every card jump.
        binding.rvTimetableEvents.getRootView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    private void onEventsChanged(Map eventsMap) {
        adapter.setEvents(eventsMap);
    }

    private void onReturnButtonChanged(Boolean shouldBeVisible) {
        setReturnButtonVisible(shouldBeVisible);
    }

    private void onCardNavigate(CardNavigation event) {
        if (event != null) {
            adapter.scrollToCard(event);
        }
    }

    // Keeps the transparent header area in step with the header's height.
    private void onHeaderLayoutChange(View header, int l, int t, int r, int b, int oldL, int oldT,
                                      int oldR, int oldB) {
        // Only bottom edges are compared, so a move of the top edge is not counted. On the first
        // layout oldB is 0 and the 20 dp offset is taken off. Example where 20 dp is 60 px: b 600
        // gives 540, and an empty spacer grows to 540; a later b 400 after oldB 600 gives -200 and
        // shrinks the spacer by 200.
        int heightDiff = b - oldB;
        if (oldB == 0) {
            heightDiff -= headerOffsetPx;
        }

        int currentHeight = binding.viewTimetableHeaderSpacer.getHeight();
        if (heightDiff <= 0) {
            int negatedHeightDiff = heightDiff * -1;
            int newHeight = currentHeight - negatedHeightDiff;
            ViewGroup.LayoutParams layoutParams = binding.viewTimetableHeaderSpacer.getLayoutParams();
            layoutParams.height = newHeight;
            // The scroll view's transparent header area is kept at the same height as the spacer.
            binding.nsvTimetableOverview.setTransparentHeaderHeight(newHeight);
        } else {
            // A small growth onto an empty spacer also gets the overlay height. Example with a 60
            // px offset: a first layout with b 150 gives 90, so the spacer becomes 90 plus
            // headerOverlayHeight.
            if (currentHeight == 0 && heightDiff < 200) {
                heightDiff += headerOverlayHeight;
            }

            int newHeight = currentHeight + heightDiff;
            binding.viewTimetableHeaderSpacer.getLayoutParams().height = newHeight;
            binding.nsvTimetableOverview.setTransparentHeaderHeight(newHeight);
        }

        binding.viewTimetableHeaderSpacer.requestLayout();
    }

    private static void hideView(CardView cardView) {
        cardView.setVisibility(View.GONE);
    }

    private static void onNestedScrollChanged(
            TimetableOverviewFragment fragment, NestedScrollView view,
            int newX, int newY, int oldX, int oldY) {
        // Only an expanded header reacts here; setting false reaches onTimetableVisibilityChanged
        // through the observer, which collapses the header.
        if (Boolean.TRUE.equals(fragment.viewModel.headerExpanded.getValue()) && newY > 10) {
            fragment.viewModel.headerExpanded.setValue(Boolean.FALSE);
        }

    }

    public final DateTimeUtils getDateTimeUtils() {
        return dateTimeUtils;
    }

    /**
     * Holds the tinting logic behind the fragment's static tintBackground and setIndicatorImage.
     */
    public static final class IndicatorHelper {
        private IndicatorHelper() {
            super();
        }

        /**
         * Colour 0 removes any earlier tint; any other colour is applied with SRC_IN, which
         * recolours the background and keeps its shape through its alpha.
         */
        public final void tintBackground(View view, int color) {
            Drawable background = view.getBackground();
            if (color == 0) {
                background.clearColorFilter();
            } else {
                background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }

        public final void setIndicatorImage(ImageView imageView, int color) {
            if (color != 0) {
                // For a non-zero colour, a fresh circle drawable is loaded and tinted; for 0, only
                // the filter on the drawable already shown is cleared.
                Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_circle_timetable);
                if (drawable == null) {
                    // A missing drawable is logged, and the image is left as it was.
                    ErrorLogger.logError("TimetableOverviewFragment_setIndicatorImage(ImageView, Integer) - drawable is null.", new NullPointerException("TimetableOverviewFragment_setIndicatorImage(ImageView, Integer) - drawable is null."));
                } else {
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    imageView.setImageDrawable(drawable);
                }
            } else if (imageView.getDrawable() != null) {
                imageView.getDrawable().clearColorFilter();
            }

        }
    }
}
