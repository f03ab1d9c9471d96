/*
 * Backs a paged timetable screen in which integer page positions stand for days or weeks counted
 * from today, with TODAY_POSITION as today's page. Swipes, calendar clicks and display-type
 * toggles move adapterPosition and selectedDate. loadPage turns a position into a date and asks
 * the repository for events, and its callbacks hand the results to fillPagesForRange, which stores
 * them in eventsLiveData keyed by page and adds day-header items in week mode. requestedRanges
 * records the position and payload hash of each applied result, so an identical result is skipped
 * until the records are cleared. Header text, talkback descriptions, colors and empty-state texts
 * are derived by combining selectedDate, displayType, headerExpanded and related LiveData.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import timetablecommon.RequestedRange;
import timetablecommon.RequestedRangeQueue;
import timetablecommon.TimetableEventHandler;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;
import app.ui.lists.ObservableState;

import base.CardNavigation;

import repository.TimetableAnalytics;
import repository.TimetableRepository;
import repository.TimetableRangeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import calendar.DayModel;
import calendar.DayModelRow;
import calendar.CalendarCell;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import utils.DateFormatter;
import utils.DateTimeUtils;
import utils.PlatformUtils;
import utils.ResourceUtils;


import calendartypes.DayType;

import resource.Resource;

public class TimetableOverviewViewModel extends BaseViewModel implements TimetableEventHandler {
    /**
     * A static observer that does nothing. The constructor registers it with observeForever so
     * subscriptionsLiveData stays active, because a MediatorLiveData only forwards its added
     * sources while it has an active observer. Without it, the requests attached in
     * observeSubscriptions would never reach onSubscriptionsLoaded.
     */
    private static final Observer<List<Subscription>> subscriptionsObserver = subscriptions -> {
        noOp(subscriptions);
    };
    /**
     * Marker strings placed on synthetic day-header items. createDayHeaderEvent chooses among
     * them, and filterNoEvents drops items whose nameLong equals TIMETABLE_EVENT_NO_EVENTS.
     */
    private static final String TIMETABLE_EVENT_NO_EVENTS = "TT_EVENT_NO_EVENTS";
    private static final String TIMETABLE_EVENT_DEFAULT_TYPE = "";
    private static final String TIMETABLE_EVENT_PREVIOUS_ITEM_IS_TIMETABLE_EVENT = "TT_EVENT_PREVIOUS_ITEM_IS_TIMETABLE_EVENT";
    private static final String TIMETABLE_EVENT_DAY_HEADER = "TT_EVENT_DAY_HEADER";
    private static final int NO_COLOR = 0;
    /**
     * Pages on either side are offsets from today. For example, page 999 is yesterday in day mode
     * and last week in week mode, as computed by dateForPosition.
     */
    static final int TODAY_POSITION = 1000; // adapter position of today's page
    /**
     * Pattern for the day-mode map keys parsed in fillPagesForRange. A key in any other shape
     * makes parseDateTime throw.
     */
    private final String dateFormat = "yyyy-MM-dd";
    private final TimetableRepository timetableRepository;
    private final TimetableAnalytics timetableAnalytics;
    /**
     * Maps each page number to that page's event list. The same map instance is changed in place
     * and set again, so observers get the same object each time. loadPage also attaches repository
     * requests to it as mediator sources.
     */
    public final MediatorLiveData<Map<Integer, List<TimetableEvent>>> eventsLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<Subscription>> subscriptionsLiveData = new MediatorLiveData<>();
    /**
     * Month models built by buildDayModel, kept per pager position for the life of the ViewModel
     * and never evicted.
     */
    private final Map<Integer, DayModel> dayModelCache = new HashMap<>();
    public final MutableLiveData<CalendarDisplayType> displayType = new MutableLiveData<>();
    public final MutableLiveData<Integer> viewPagerPosition = new MutableLiveData<>();
    public final MutableLiveData<Integer> adapterPosition = new MutableLiveData<>();
    public final MutableLiveData<DateTime> selectedDate = new MutableLiveData<>();
    public ObservableState<CardNavigation> navigationEvent = new ObservableState<>();
    
    /**
     * Captured once at construction. Every page-to-date mapping is measured from this instant, so
     * page numbers keep their meaning even if the clock passes midnight while the ViewModel lives.
     */
    private final DateTime today = DateTimeUtils.now();
    /**
     * Set on every setInitialPosition call and used as the month pager's reference in
     * onPositionChanged and resetToToday.
     */
    private int startPosition;
    /**
     * Set only once, by the first setInitialPosition call while it is still 0. It anchors the
     * month offsets in buildDayModel.
     */
    private int basePosition;
    /**
     * Month shown by the month pager, derived in onPositionChanged. It is null until that runs,
     * and again whenever selectedDate is null.
     */
    private final MutableLiveData<DateTime> frameDate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> headerExpanded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showEmptyDays = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasError = new MutableLiveData<>(false);
    private final ConfigProviderTimetable timetableConfig = new ConfigProviderTimetable();
    /**
     * Records the (position, payload hash) pairs already applied by fillPagesForRange. loadPage
     * and the load callbacks read it. clearCachedEvents and reloadCurrentPage empty it, and
     * removePendingPosition drops one entry.
     */
    private final RequestedRangeQueue requestedRanges = new RequestedRangeQueue(4);
    /**
     * Set by refreshOnResume so that loadPage ignores the repository cache. Every load callback
     * resets it to false.
     */
    private boolean isLoading = false;
    /**
     * Both observers recompute hasContent: eventsObserver when the page map changes, and
     * positionObserver when the visible page changes.
     */
    private final Observer<Map<Integer, List<TimetableEvent>>> eventsObserver = eventsMap -> updateHasEvents(eventsMap);
    private final Observer<Integer> positionObserver = position -> updateHasEvents(eventsLiveData.getValue());
    /**
     * Held so observeSubscriptions can detach the previous request before attaching a new one.
     */
    private LiveData<Resource<ArrayList<Subscription>>> subscriptionsRequest;

    public TimetableOverviewViewModel(
            TimetableRepository timetableRepository,
            TimetableAnalytics timetableAnalytics
    ) {
        this.timetableRepository = timetableRepository;
        this.timetableAnalytics = timetableAnalytics;
        this.selectedDate.setValue(today);
        this.adapterPosition.setValue(TODAY_POSITION);
        this.showEmptyDays.setValue(timetableRepository.shouldShowEmptyDays());
        this.displayType.setValue(timetableRepository.getDisplayType());
        // adapterPosition already holds TODAY_POSITION when positionObserver is attached, and
        // observeForever delivers the current value at once. So positionObserver runs while
        // eventsLiveData is still null and sets hasContent to false. The setValue below then runs
        // eventsObserver with an empty map, which again gives false.
        this.subscriptionsLiveData.observeForever(subscriptionsObserver);
        this.eventsLiveData.observeForever(eventsObserver);
        this.adapterPosition.observeForever(positionObserver);
        // The empty map gives fillPagesForRange a map to put pages into; while the value is null
        // its puts are skipped.
        this.eventsLiveData.setValue(new HashMap<>());
    }

    private String buildHeaderContentDescription(String subtitle, String title, Boolean expanded) {
        // In week mode the title goes through getSelectedDateIfInvalid. The result joins subtitle,
        // title and a talkback hint with commas, and the hint names what a double tap will do:
        // collapse when expanded, expand otherwise.
        String preparedTitle = (title != null && displayType.getValue() == CalendarDisplayType.WEEK)
                ? getSelectedDateIfInvalid(title, expanded)
                : title;

        return subtitle + "," + preparedTitle + "," +
                ResourceUtils.getString(expanded ? R.string.talkback_timetable_header_double_tap_to_collapse : R.string.talkback_timetable_header_double_tap_to_expand);
    }

    private String getSelectedDateIfInvalid(String weekDescription, Boolean expanded){
        DateTime selected = selectedDate.getValue();
        // expanded is unboxed here, so it must be non-null. A collapsed header with a selection
        // replaces the given text with the selected date's week period, using the configured first
        // day of the week. Otherwise the given text is returned unchanged.
        if(selected != null && !expanded) {
            weekDescription = DateFormatter.formatWeekPeriod(selected, timetableConfig.getCalendarFirstDayOfWeek());
        }
        return weekDescription;
    }

    private Integer resolveEmptyStateText(CalendarDisplayType displayType,
                                                 Boolean loadingFinished,
                                                 List<Subscription> subscriptions,
                                                 Boolean hasError) {
        // Precedence: offline, then error, then missing subscriptions (only when module
        // subscription is configured), then the display type. hasError starts as false and is
        // unboxed here.
        if (isOffline()) return R.string.fragment_timetable_no_internet;
        if (hasError) return R.string.placeholder_timetable_unable_to_retrieve_data;
        if ((subscriptions == null || subscriptions.isEmpty()) && hasModuleSubscription()) return R.string.timetable_card_no_subscriptions_text;
        if (displayType == CalendarDisplayType.WEEK || displayType == CalendarDisplayType.DAY) {
            return R.string.timetable_card_no_events_empty_state;
        }
        // Reached for any display type other than WEEK or DAY, including null.
        return R.string.placeholder_timetable_unable_to_retrieve_data;
    }

    private Integer selectionColorFor(CalendarCell cell, DateTime selectedDate, CalendarDisplayType type) {
        // The selected day gets the full primary color. Today, when not selected, gets the primary
        // color at alpha 33 of 255. In week mode both checks fail because isSameDay requires DAY,
        // so the result is always NO_COLOR.
        if (isSameDay(cell.getDate(), selectedDate, type)) {
            return primaryColor();
        }
        if (isSameDay(cell.getDate(), today, type)) {
            return ColorUtils.setAlphaComponent(primaryColor(), 33);
        }

        return NO_COLOR;
    }

    private Integer cellColorFor(CalendarCell cell, DateTime selectedDate, CalendarDisplayType type) {
        // Checks run in this order: first the selection (same day in day mode, same week in week
        // mode), then the DEFAULT day type, then OTHER_MONTH. Inside the selection, other-month
        // cells use the highlight color at alpha 100, dark mode uses black, and other cells use
        // the highlight. An unselected cell of any other day type is white.
        if (isSameDay(cell.getDate(), selectedDate, type) || isSameWeek(cell.getDate(), selectedDate, type)) {
            if (cell.getDayType() == DayType.OTHER_MONTH) {
                return ColorUtils.setAlphaComponent(highlightColor(), 100);
            }
            if (PlatformUtils.isDarkModeEnabled()) {
                return ResourceUtils.getColor(R.color.black);
            }
            return highlightColor();
        }
        if (cell.getDayType() == DayType.DEFAULT) {
            return primaryColor();
        }

        if (cell.getDayType() == DayType.OTHER_MONTH) {
            return ColorUtils.setAlphaComponent(primaryColor(), 100);
        }

        return ResourceUtils.getColor(R.color.white);
    }

    private static Integer returnButtonLabel(CalendarDisplayType displayType) {
        // Any value other than DAY, WEEK included, gets the week label.
        switch (displayType) {
            case DAY:
                return R.string.timetable_return_button_day;
            default:
                return R.string.timetable_return_button_week;

        }
    }

    private void onSubscriptionsLoaded(Resource<ArrayList<Subscription>> resource) {
        // A missing or failed result returns before hasError is touched, so an earlier error
        // state stays visible.
        if (resource == null || !resource.isSuccessful()) return;
        // The list is published first, and then its hashCode is compared with the saved one.
        // ArrayList.hashCode depends on the elements and their order, so the same subscriptions in
        // another order count as a change. Only a changed hash saves the new hash, clears the
        // repository cache and the in-memory pages, and returns to today, so pages loaded for the
        // old subscriptions are not shown.
        ArrayList<Subscription> subscriptions = resource.getData();
        subscriptionsLiveData.setValue(subscriptions);
        int cacheKey = subscriptions.hashCode();
        if (timetableRepository.hasSubscriptionsChanged(cacheKey)) {
            timetableRepository.saveSubscriptionsHash(cacheKey);
            timetableRepository.clearCache();
            clearCachedEvents();
            resetToToday();
        }

        // Set after the change handling, so a successful resource still takes its flag from
        // resource.hasError().
        hasError.setValue(resource.hasError());
    }

    // Primary color for the selected week, faded primary color for the current week.
    private Integer headerTextColorFor(DateTime currentDate, DateTime selectedDate, CalendarDisplayType type) {

        if (isSameWeek(currentDate, selectedDate, type)) {

            return primaryColor();
        }

        if (isSameWeek(currentDate, today, type)) {
            return ColorUtils.setAlphaComponent(primaryColor(), 100);
        }

        return NO_COLOR;
    }

    private static Boolean isEmptyAndNotLoading(List<Subscription> subscriptions, Boolean loadingFinished) {
        // Only an exact TRUE counts as finished, so a null loadingFinished gives false.
        return (subscriptions == null || subscriptions.isEmpty()) && Boolean.TRUE.equals(loadingFinished);
    }

    private static void noOp(List<Subscription> list) {
        // Intentionally empty.
    }

    private boolean hasSubscriptions() {
        // A null or empty list counts as no subscriptions.
        List<Subscription> subs = subscriptionsLiveData.getValue();
        return subs != null && !subs.isEmpty();
    }

    private void onEventsLoadedNewBackend(int position, DateTime newDate, Resource<Map<String, List<TimetableEvent>>> resource) {
        // loadingState stays true only while the resource is LOADING. isLoading is cleared on
        // every emission, so the first callback ends the cache bypass set by refreshOnResume.
        loadingState.setValue(resource.status == Status.LOADING);
        isLoading = false;
        // With no data only the error flag changes and the page map stays as it is.
        if (resource.getData() == null) {
            hasError.setValue(resource.hasError());
            return;
        }
        // The hash of the whole day-keyed map identifies the payload. A payload already recorded
        // for this position is dropped, and hasError is left unchanged.
        int cacheKey = resource.getData().hashCode();
        if (isRangePending(position, cacheKey)) return;
        fillPagesForRange(position, resource.getData(), cacheKey, newDate);
        hasError.setValue(resource.hasError());
    }

    private void onEventsLoadedLegacy(DateTime newDate, int position, Resource<List<TimetableEvent>> res) {
        loadingState.setValue(res.status == Status.LOADING);
        isLoading = false;
        if (res.getData() == null) {
            hasError.setValue(res.hasError());
            return;
        }
        List<TimetableEvent> events = res.getData();
        // Legacy results arrive as a flat list, which the repository groups into day keys relative
        // to newDate before they take the same path as the new backend. The duplicate key is the
        // flat list's hashCode, not the grouped map's.
        Map<String, List<TimetableEvent>> eventsMap = timetableRepository.groupEventsByDay(events, newDate);

        int cacheKey = events.hashCode();
        if (isRangePending(position, cacheKey)) {
            return;
        }

        fillPagesForRange(position, eventsMap, cacheKey, newDate);
        hasError.setValue(res.hasError());
    }

    /**
     * Empty days are named TIMETABLE_EVENT_NO_EVENTS, which filterNoEvents removes when
     * showEmptyDays is FALSE. In week mode the header type is always TIMETABLE_EVENT_NO_EVENTS.
     */
    private static TimetableEvent createDayHeaderEvent(String day, boolean isDayWithoutEvents, boolean isWeek, boolean eventBeforeDayHeader) {
        String eventName = (isDayWithoutEvents) ? TIMETABLE_EVENT_NO_EVENTS : TIMETABLE_EVENT_DEFAULT_TYPE;
        String headerType = TIMETABLE_EVENT_NO_EVENTS;

        if (!isWeek) {
            // In day mode, an empty day that follows a day with events gets
            // TIMETABLE_EVENT_PREVIOUS_ITEM_IS_TIMETABLE_EVENT. Every other day-mode header gets
            // the default empty type.
            if (eventBeforeDayHeader && isDayWithoutEvents) {
                headerType = TIMETABLE_EVENT_PREVIOUS_ITEM_IS_TIMETABLE_EVENT;
            } else {
                headerType = TIMETABLE_EVENT_DEFAULT_TYPE;
            }
        }

        return new TimetableEvent("", day, day, eventName, TIMETABLE_EVENT_DAY_HEADER, headerType);
    }

    private void updateHasEvents(Map<Integer, List<TimetableEvent>> eventMap) {
        // Only the page at the current adapterPosition counts; positionObserver reruns this when
        // the position changes.
        boolean hasEvents = eventMap != null
                && !eventMap.isEmpty()
                && eventMap.get(adapterPosition.getValue()) != null
                && !eventMap.get(adapterPosition.getValue()).isEmpty();
        hasContent.setValue(hasEvents);
    }

    private Boolean shouldShowGoBack(CalendarDisplayType displayType, DateTime selectedDate, Boolean isExpanded) {
        // Requires the config switch and a header that is not expanded (null counts as collapsed).
        // Then day mode must be on a day other than today, or week mode outside the current week.
        return timetableConfig.shouldShowGoBackButton() && !Boolean.TRUE.equals(isExpanded) &&
                ((!DateTimeUtils.isToday(selectedDate) && displayType == CalendarDisplayType.DAY) ||
                        (!DateTimeUtils.isCurrentWeek(selectedDate) && displayType == CalendarDisplayType.WEEK));

    }

    private static Boolean isSameSelection(CalendarDisplayType plannerDisplayType, DateTime currentDate, DateTime selectedDate, Boolean isExpanded, CalendarDisplayType cardDisplayType) {
        // True only when the expanded planner shows the same display type the card uses.
        // isExpanded is unboxed, so it must be non-null. Day mode compares calendar days, and week
        // mode compares the Mondays of both weeks.
        if (plannerDisplayType == cardDisplayType && isExpanded) {
            return (plannerDisplayType == CalendarDisplayType.DAY)
                    ? DateTimeUtils.isSameDay(currentDate, selectedDate)
                    : isSameWeek(currentDate, selectedDate, plannerDisplayType);
        }
        return false;
    }

    private void fillPagesForRange(int position, Map<String, List<TimetableEvent>> eventsMap, int cacheKey, DateTime newDate) {
        // The current page map is updated in place. When it is null no pages are stored, but the
        // range is still recorded and the null is set again.
        Map<Integer, List<TimetableEvent>> eventsSortedByPage = eventsLiveData.getValue();

        if (displayType.getValue() == CalendarDisplayType.WEEK) {
            TimetableRangeResponse response = timetableRepository.getRangeFor(newDate);
            // The range bounds arrive as strings of epoch seconds and are scaled to milliseconds.
            // A non-numeric string throws NumberFormatException.
            DateTime start = new DateTime(Long.parseLong(response.getStart()) * 1000L);
            DateTime end = new DateTime(Long.parseLong(response.getEnd()) * 1000L);

            // Each instant is moved to Monday 00:00 of its week, so the difference is whole weeks.
            // For example, a range that starts this week and ends next week yields pages 1000 and
            // 1001.
            DateTime todayNormalized = today.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
            DateTime startNormalized = start.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
            DateTime endNormalized = end.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();

            // Page numbers are the week distance from today plus TODAY_POSITION; a range starting
            // two weeks ahead maps to page 1002.
            int startPage = Weeks.weeksBetween(todayNormalized.toLocalDate(), startNormalized.toLocalDate()).getWeeks() + TODAY_POSITION;
            int endPage = Weeks.weeksBetween(todayNormalized.toLocalDate(), endNormalized.toLocalDate()).getWeeks() + TODAY_POSITION;

            // Every page in the inclusive span gets a new list built from the whole response, and
            // addEventsForWeek keeps only the entries that fall in that page's week. A list stored
            // earlier for the page is replaced.
            for (int pageIndex = startPage; pageIndex <= endPage; pageIndex++) {
                List<TimetableEvent> weekEvents = new ArrayList<>();
                addEventsForWeek(pageIndex, weekEvents, eventsMap);
                if (eventsSortedByPage != null) {
                    eventsSortedByPage.put(pageIndex, weekEvents);
                }
            }
        } else {
            DateTimeFormatter formatter = DateTimeFormat.forPattern(dateFormat);
            LocalDate todayDate = today.toLocalDate();
            for (String pageTitle : eventsMap.keySet()) {
                // Each key becomes one page by its day distance from today; the key for tomorrow
                // lands on page 1001. Its list is stored as it is, with no header items added.
                LocalDate localDate = formatter.parseDateTime(pageTitle).toLocalDate();
                int page = Days.daysBetween(todayDate, localDate).getDays() + TODAY_POSITION;
                if (eventsSortedByPage != null) eventsSortedByPage.put(page, eventsMap.get(pageTitle));
            }
        }

        // The range is recorded before the map is set again, so a repeat of the same payload for
        // this position is rejected by isRangePending.
        addPendingRange(position, cacheKey);
        eventsLiveData.setValue(eventsSortedByPage);
    }

    private void addEventsForWeek(int position, List<TimetableEvent> weekEvents, Map<String, List<TimetableEvent>> eventsMap) {
        boolean isDayWithoutEvents = true;
        boolean eventBeforeDayHeader = false;
        // Page 1001 maps to today plus one week. The window runs from that week's Monday 00:00 to
        // Sunday 23:59:59.999.
        DateTime day = today.plusWeeks(position - TODAY_POSITION);

        DateTime startOfWeek = day.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
        DateTime endOfWeek = day.dayOfWeek().withMaximumValue().withTime(23, 59, 59, 999);

        // Headers follow the map's iteration order. A key that DateTimeUtils.parse cannot read
        // skips the week check and is always included. A Sunday is skipped only while no header
        // has been added yet, because isSunday also needs isDayWithoutEvents.
        for (Map.Entry<String, List<TimetableEvent>> eventsPerDay : eventsMap.entrySet()) {

            DateTime dateOfEvent = DateTimeUtils.parse(eventsPerDay.getKey());
            boolean isEventFromOtherWeek;
            if (dateOfEvent != null) {
                boolean isSunday = isDayWithoutEvents && dateOfEvent.getDayOfWeek() == 7;
                boolean isBeforeWeek = dateOfEvent.isBefore(startOfWeek);
                boolean isAfterWeek = dateOfEvent.isAfter(endOfWeek);
                isEventFromOtherWeek = isBeforeWeek || isAfterWeek;

                if (isSunday || isEventFromOtherWeek) {
                    continue;
                }
            }

            // The third argument is isDayWithoutEvents, which is true only until the first header
            // is added, so only the first included day passes it as true. eventBeforeDayHeader
            // then records whether the day just added had events.
            weekEvents.add(createDayHeaderEvent(eventsPerDay.getKey(), eventsPerDay.getValue().isEmpty(), isDayWithoutEvents, eventBeforeDayHeader));
            weekEvents.addAll(eventsPerDay.getValue());
            isDayWithoutEvents = false;
            eventBeforeDayHeader = !eventsPerDay.getValue().isEmpty();
        }
    }

    /**
     * False whenever the type is not WEEK or either date is null; both dates are moved to their
     * week's Monday with withDayOfWeek(1) before comparison.
     */
    private static boolean isSameWeek(DateTime currentDate, DateTime selectedDate, CalendarDisplayType displayType) {
        return displayType == CalendarDisplayType.WEEK && currentDate != null && selectedDate != null && selectedDate.withDayOfWeek(1).getDayOfMonth() == currentDate.withDayOfWeek(1).getDayOfMonth() &&
            selectedDate.withDayOfWeek(1).getMonthOfYear() == currentDate.withDayOfWeek(1).getMonthOfYear();
    }

    private static boolean isSameDay(DateTime currentDate, DateTime selectedDate, CalendarDisplayType displayType) {
        // Compares only day of month and month of year. It is false outside DAY mode or when
        // either date is null.
        return displayType == CalendarDisplayType.DAY && selectedDate != null && currentDate != null && selectedDate.getDayOfMonth() ==
                currentDate.getDayOfMonth() && selectedDate.getMonthOfYear() == currentDate.getMonthOfYear();
    }

    private void clearCachedEvents() {
        // Empties the map in place and sets it again, so observers and updateHasEvents see no
        // pages. Clearing requestedRanges lets every position load again.
        Map<Integer, List<TimetableEvent>> events = eventsLiveData.getValue();
        if (events != null) events.clear();
        eventsLiveData.setValue(events);
        requestedRanges.clear();
    }

    private void reloadCurrentPage() {
        // With no visible page there is nothing to reload. Clearing all recorded ranges and
        // forcing the load gets past loadPage's pending check. Its cache check is skipped only
        // while isLoading is true.
        if (adapterPosition.getValue() == null) return;
        requestedRanges.clear();
        if (isPositionPending(adapterPosition.getValue())) removePendingPosition(adapterPosition.getValue());
        loadPage(adapterPosition.getValue(), true);
    }

    private int weeksOrDaysBetween(DateTime date, DateTime currentSelected) {
        // The helper is chosen by the current display type. onDayClicked applies the sign itself,
        // based on date.isBefore.
        if (displayType.getValue() == CalendarDisplayType.WEEK) {
            return TimetableDateHelper.weeksBetween(currentSelected, date);
        }
        return TimetableDateHelper.daysBetween(currentSelected, date);
    }
    private DateTime dateForPosition(int position, CalendarDisplayType displayType) {
        // The offset here is TODAY_POSITION minus the position, so page 1003 gives -3.
        int offset = TODAY_POSITION - position;
        // Week mode keeps today's weekday and time, so page 999 is exactly one week before today.
        return (displayType == CalendarDisplayType.DAY) ? today.minusDays(offset) : today.minusWeeks(offset);
    }

    private DayModel buildDayModel(int position) {
        // The month offset is counted from basePosition, not from startPosition, and applied to
        // the current clock; basePosition + 2 gives a month two after now. The date is set on the
        // model again after it is created.
        int monthsFromBase = position - basePosition;
        DateTime now = DateTimeUtils.now();
        DateTime date = (monthsFromBase < 0) ? now.minusMonths(monthsFromBase * -1) : now.plusMonths(monthsFromBase);
        DayModel model = TimetableDateHelper.createDayModel(date);
        model.setDate(date);
        return model;
    }

    private void updateViewPagerPositionIfNeeded(DateTime date, DateTime currentSelected) {
        DateTime frameDate = this.frameDate.getValue();
        // When any of the three dates is missing, the gap is logged with the values and the pager
        // position is left unchanged.
        if (frameDate == null || date == null || currentSelected == null) {
            String generatedErrorMessage = TAG + "_updateViewPagerPositionIfNeeded() - frameDate: "+frameDate+", date: "+date+", currentSelected: "+currentSelected;
            logger.error(generatedErrorMessage, new NullPointerException(generatedErrorMessage));
            return;
        }
        // Moves viewPagerPosition by the month gap between frameDate and date, only when date is on
        // the far side of currentSelected; with frameDate 5 and date 7 it moves 2 forward.
        if (months(frameDate) != months(date) && months(date) > months(currentSelected)) {
            Integer position = viewPagerPosition.getValue() + (months(date) - months(frameDate));
            viewPagerPosition.setValue(position);
        } else if (months(frameDate) != months(date) && months(date) < months(currentSelected)) {
            Integer position = viewPagerPosition.getValue() - (months(frameDate) - months(date));
            viewPagerPosition.setValue(position);
        }
    }

    /**
     * Year times 12 plus month gives a running month count, so a December and the January after it
     * differ by exactly one.
     */
    private static int months(DateTime date) {
        return date.getYear() * 12 + date.getMonthOfYear();
    }

    private static String dayAccessibilityDescription(DateTime date, DateTime selectedDate, CalendarDisplayType type) {
        // Week mode has no per-day text. Today is found by comparing the formatted date strings of
        // date and the current clock. The name is "selected today", "selected" or the weekday
        // text, and the result is "name, date, button".
        if (type == CalendarDisplayType.WEEK) return "";
        boolean isSelected = isSameDay(date, selectedDate, type);
        String dayDate = DateFormatter.formatDate(date);
        String todayDate = DateFormatter.formatDate(new DateTime());
        boolean isToday = todayDate.equals(dayDate);
        String dayName;
        if (isSelected && isToday) {
            dayName = ResourceUtils.getString(R.string.talkback_timetable_selected_today);
        } else if (isSelected) {
            dayName = ResourceUtils.getString(R.string.talkback_timetable_selected);
        } else {
            dayName = date.dayOfWeek().getAsText();
        }

        String button = ResourceUtils.getString(R.string.talkback_timetable_button);
        return dayName + ", " + dayDate + ", " + button;
    }

    private String weekAccessibilityDescription(DateTime date, DateTime selectedDate, CalendarDisplayType displayType) {
        if (displayType == CalendarDisplayType.DAY) return "";
        // The week number comes from Joda's weekOfWeekyear. Selection uses isSameWeek, which
        // compares the Mondays of both weeks.
        String weekNumber = String.valueOf(date.weekOfWeekyear().get());
        String currentWeekNumber = String.valueOf(new DateTime().weekOfWeekyear().get());
        boolean isSelected = isSameWeek(date, selectedDate, displayType);
        // The current week is judged only by comparing the weekOfWeekyear() numbers as strings.
        boolean isCurrentWeek = currentWeekNumber.equals(weekNumber);
        String weekDate = DateFormatter.formatWeekPeriod(date, timetableConfig.getCalendarFirstDayOfWeek());
        String weekName;
        if (isSelected && isCurrentWeek) {
            weekName = ResourceUtils.getString(R.string.talkback_timetable_selected_current_week);
        } else if (isSelected) {
            weekName = ResourceUtils.getFormattedString(R.string.talkback_timetable_selected_week, weekNumber);
        } else {
            weekName = ResourceUtils.getFormattedString(R.string.talkback_timetable_week_x, weekNumber);
        }
        String button = ResourceUtils.getString(R.string.talkback_timetable_button);
        return weekName + ", " + weekDate + ", " + button;
    }


    private String headerTitle(DateTime date, DateTime selectedDate, Boolean isExpanded, CalendarDisplayType type) {
        // An expanded header always shows the expanded title of the selectedDate argument. A
        // collapsed one formats date as a week title, with the configured first day and locale, or
        // as a plain date.
        if (Boolean.TRUE.equals(isExpanded)) return DateFormatter.formatExpandedTitle(selectedDate);

        if (type == CalendarDisplayType.WEEK) {
            return DateFormatter.formatWeekTitle(date, timetableConfig.getCalendarFirstDayOfWeek(), ResourceUtils.getLocale());
        }
        return DateFormatter.formatDate(date);
    }

    private static String headerSubtitle(
            DateTime date,
            DateTime selectedDate,
            Boolean isExpanded,
            CalendarDisplayType type
    ) {
        // As in headerTitle, expansion switches to the selectedDate argument. Collapsed day mode
        // uses the date-time format with the app locale.
        if (Boolean.TRUE.equals(isExpanded)) return DateFormatter.formatExpandedSubtitle(selectedDate);

        if (type == CalendarDisplayType.WEEK) {
            return DateFormatter.formatWeekSubtitle(date, ResourceUtils.getLocale());
        }

        return DateFormatter.formatDateTime(date, true, ResourceUtils.getLocale());
    }

    public void loadPage(int position, boolean forceRefresh) {
        // A position already recorded is not requested again unless forced, and loadingState is
        // cleared so no spinner stays up.
        if (isPositionPending(position) && !forceRefresh) {
            loadingState.setValue(false);
            return;
        }

        CalendarDisplayType displayType = this.displayType.getValue();
        // The date comes from the position and the display type at call time.
        DateTime date = dateForPosition(position, displayType);

        // A date the repository has cached returns without a request unless refreshOnResume has
        // set isLoading; forceRefresh alone does not skip this check.
        if (!isLoading && timetableRepository.hasCachedEvents(date)) {
            loadingState.setValue(false);
            return;
        }

        // Pages load side by side, so each page's request is let go once it has answered.
        if (timetableConfig.shouldUseNewTimetableBackend()) {
            // position and date are captured by the callback, so the results land on the page that
            // asked for them even if the user has since moved to another page.
            LiveData<Resource<Map<String, List<TimetableEvent>>>> request = timetableRepository.loadEvents(date, forceRefresh);
            eventsLiveData.addSource(
                    request,
                    resource -> {
                        if (resource.status != Status.LOADING) eventsLiveData.removeSource(request);
                        onEventsLoadedNewBackend(position, date, resource);
                    }
            );
        } else {
            LiveData<Resource<List<TimetableEvent>>> request = timetableRepository.loadLegacyEvents(date, forceRefresh);
            eventsLiveData.addSource(
                    request,
                    resource -> {
                        if (resource.status != Status.LOADING) eventsLiveData.removeSource(request);
                        onEventsLoadedLegacy(date, position, resource);
                    }
            );
        }
    }

    public void toggleDisplayType() {
        timetableRepository.reloadSettings();
        // The new type is the opposite of the repository's stored type after reloadSettings. It is
        // saved, published and tracked before the page position is recomputed.
        CalendarDisplayType newDisplayType = timetableRepository.getDisplayType() == CalendarDisplayType.WEEK
                ? CalendarDisplayType.DAY
                : CalendarDisplayType.WEEK;
        timetableRepository.setDisplayType(newDisplayType);
        displayType.setValue(newDisplayType);
        timetableAnalytics.trackDisplayTypeChanged(newDisplayType);

        DateTime selected = selectedDate.getValue();
        int offset = 0;

        if (newDisplayType == CalendarDisplayType.WEEK && selected != null) {
            offset = TimetableDateHelper.weeksBetween(today, selected);
        } else if (selected != null) {
            // A selected instant on today's date is replaced by today itself, so the day offset is
            // computed between identical instants.
            if (isSameDayAsToday(selected)) selected = today;
            offset = TimetableDateHelper.daysBetween(today, selected);
        }

        // The offset is added to or subtracted from TODAY_POSITION depending on today.isBefore(selected); an
        // offset of 2 gives 1002 or 998.
        int newPosition = (selected != null && today.isBefore(selected))
                ? TODAY_POSITION + offset
                : TODAY_POSITION - offset;

        // Page keys mean days in one mode and weeks in the other. The map is cleared before the
        // position changes so the new page number cannot show a list built for the old mode.
        clearCachedEvents();
        adapterPosition.setValue(newPosition);
        selectedDate.setValue(selected);
    }

    public void onDayClicked(DateTime date) {
        if (date == null) return;

        DateTime currentSelected = selectedDate.getValue();
        Integer currentAdapterPosition = adapterPosition.getValue();

        if (currentSelected == null || currentAdapterPosition == null) {
            String msg = TAG + "_onDayInCalendarClicked() - NPE : currentSelected: "
                    + currentSelected + "; or currentAdapterPosition.getValue() == "
                    + currentAdapterPosition + "is null.";
            logger.error(msg, new NullPointerException(msg));
            return;
        }

        // Week mode uses the same withDayOfWeek(1) step as onPageSelected, so a click and a swipe to
        // the same week yield equal dates.
        if (displayType.getValue() == CalendarDisplayType.WEEK) {
            date = date.withDayOfWeek(1);
        }

        // The month pager is moved while selectedDate still holds the old selection, which
        // updateViewPagerPositionIfNeeded compares against.
        updateViewPagerPositionIfNeeded(date, currentSelected);

        int daysOrWeeks;
        try {
            // A NullPointerException while counting the steps is logged, and the position and
            // selection stay unchanged.
            daysOrWeeks = weeksOrDaysBetween(date, currentSelected);
        } catch (NullPointerException e1) {
            String errorMsg = TAG + "_onDayInCalendarClicked()";
            logger.error(errorMsg, new NullPointerException(errorMsg));
            return;
        }

        // Read again here; it was checked to be non-null above.
        int newPosition = adapterPosition.getValue();
        // The step count is signed by date.isBefore(currentSelected): three steps from position 1000 give
        // 997 or 1003.
        if (date.isBefore(currentSelected)) {
            newPosition -= daysOrWeeks;
        } else {
            newPosition += daysOrWeeks;
        }

        adapterPosition.setValue(newPosition);
        selectedDate.setValue(date);
    }

    public void addPendingRange(int startPosition, int cacheKey) {
        // Appends one entry; callers check for duplicates through isRangePending.
        RequestedRange range = new RequestedRange(startPosition, cacheKey);
        requestedRanges.add(range);
    }

    public void resetToToday() {
        // The month pager returns to startPosition, the last value given to setInitialPosition,
        // and the page pager returns to TODAY_POSITION.
        adapterPosition.setValue(TODAY_POSITION);
        viewPagerPosition.setValue(startPosition);
        selectedDate.setValue(today);
    }

    public void refreshOnResume() {
        // Subscriptions are requested again on every resume. A changed empty-days setting sets
        // isLoading so loadPage ignores the repository cache while it rebuilds the page. A changed
        // display type reloads settings and the page too.
        observeSubscriptions();
        if (showEmptyDays.getValue() != null && timetableRepository.shouldShowEmptyDays() != showEmptyDays.getValue()) {
            isLoading = true;
            showEmptyDays.setValue(timetableRepository.shouldShowEmptyDays());
            reloadCurrentPage();
        }
        if (timetableRepository.getDisplayType() != displayType.getValue()) {
            timetableRepository.reloadSettings();
            displayType.setValue(timetableRepository.getDisplayType());
            reloadCurrentPage();
        }
    }

    void onPageSelected(int newPosition) {
        Integer currentAdapter = adapterPosition.getValue();
        // Returning when the page is already current keeps a selection made by onDayClicked, which
        // sets adapterPosition first, from being replaced by this page's computed date.
        if (currentAdapter != null && currentAdapter == newPosition) return;

        adapterPosition.setValue(newPosition);

        // The offset is the position minus TODAY_POSITION, so page 1003 gives 3 and page 997 gives -3.
        int offset = newPosition - TODAY_POSITION;
        DateTime newDate;

        if (displayType.getValue() == CalendarDisplayType.WEEK) {
            // A week page selects that week's Monday. A day page selects today plus the offset,
            // keeping today's time.
            newDate = today.plusWeeks(offset).withDayOfWeek(1);
        } else {
            newDate = today.plusDays(offset);
        }

        DateTime currentSelected = selectedDate.getValue();

        updateViewPagerPositionIfNeeded(newDate, currentSelected);
        selectedDate.setValue(newDate);
    }

    public boolean isRangePending(int startPosition, int cacheKey) {
        // A match needs both the position and the payload hash, so new data for a recorded
        // position is still applied.
        for (RequestedRange range : requestedRanges) {
            if (range.getPosition() == startPosition && range.getDataHash() == cacheKey) {
                return true;
            }
        }
        return false;
    }

    public boolean isPositionPending(int position) {
        // Matches on position alone. loadPage uses it to skip requests for pages already filled.
        for (RequestedRange requestedRange : requestedRanges)
            if (requestedRange.getPosition() == position) return true;
        return false;
    }

    /**
     * Mutates and returns the given list itself, so it must support removal through its iterator.
     * Filtering only happens when showEmptyDays is exactly FALSE; null leaves the list
     * untouched.
     */
    public List<TimetableEvent> filterNoEvents(List<TimetableEvent> items) {
        if (items == null) return items;

        if (Boolean.FALSE.equals(showEmptyDays.getValue())) {
            Iterator<TimetableEvent> iterator = items.iterator();
            while (iterator.hasNext()) {
                TimetableEvent item = iterator.next();
                if (item.getNameLong().equals(TIMETABLE_EVENT_NO_EVENTS)) {
                    iterator.remove();
                }
            }
        }
        return items;
    }

    public void removePendingPosition(int position) {
        // Only the first entry for the position is removed, and any later ones stay. Its index is
        // found with indexOf and removed after the loop has ended.
        int index = -1;
        for (RequestedRange requestedRange : requestedRanges) {
            if (requestedRange.getPosition() == position) {
                index = requestedRanges.indexOf(requestedRange);
                break;
            }
        }

        if (index != -1) requestedRanges.remove(index);
    }

    public void setInitialPosition(int position) {
        // startPosition follows every call. basePosition is taken only while it is still 0, so
        // buildDayModel keeps its first anchor.
        startPosition = position;
        if (basePosition == 0) basePosition = position;
    }

    public String eventContentDescription(TimetableEvent event, boolean screenReaderEnabled) {
        // Joins the start time and the date text with a comma; either part is empty when the event
        // has no readable start.
        String description = eventStartTimeText(event) + ", " + eventDateText(event);
        // Unboxes showEmptyDays, so the extra text is added only when it holds true.
        if (screenReaderEnabled && showEmptyDays.getValue().equals(true)) {
            String eventType = ResourceUtils.getString(R.string.timetable_event_no_data_available);
            description += "," + eventType;
        }
        return description;
    }

    public DayModel buildDaysHeader() {
        // Builds one row with one cell per entry of the timetable_days array, in array order.
        DayModel dayModel = new DayModel();
        List<DayModelRow> row = new ArrayList<>();
        List<CalendarCell> days = new ArrayList<>();

        for (String day : ResourceUtils.getStringArray(R.array.timetable_days)) {
            days.add(new CalendarCell(day));
        }

        row.add(new DayModelRow(days));
        dayModel.setRows(row);
        return dayModel;
    }

    public void toggleHeaderExpanded() {

        // The header toggles only while shouldShowLoading holds. A null value counts as collapsed
        // and becomes true.
        if(shouldShowLoading()) {
            Boolean isExpanded = headerExpanded.getValue();
            headerExpanded.setValue(!Boolean.TRUE.equals(isExpanded));
        }
    }

    public void onPositionChanged(int position) {
        // The month offset from startPosition is applied to the selected date, not to now. For
        // example, startPosition - 2 gives a frameDate two months before the selection.
        int monthsChanged = position - startPosition;
        DateTime selected = selectedDate.getValue();

        DateTime newFrameDate;
        if (monthsChanged < 0) {
            int diff = monthsChanged * -1;
            newFrameDate = (selected != null) ? selected.minusMonths(diff) : null;
        } else {
            newFrameDate = (selected != null) ? selected.plusMonths(monthsChanged) : null;
        }

        frameDate.setValue(newFrameDate);
        viewPagerPosition.setValue(position);
    }

    @Override
    public void loadData() {
        // A non-forced load of the visible page. Nothing happens before adapterPosition has a
        // value.
        if (adapterPosition.getValue() != null) loadPage(adapterPosition.getValue(), false);
    }


    public DayModel getDayModel(int position) {
        // Builds each position's model once and returns the cached one on later calls.
        if (dayModelCache.get(position) == null) {
            dayModelCache.put(position, buildDayModel(position));
        }
        return dayModelCache.get(position);
    }

    public int headerTextColor() {
        // Uses the default blue unless a custom header text color is configured.
        if (!hasCustomHeaderTextColor()) {
            return ResourceUtils.getColor(R.color.default_blue);
        }
        return appConfig.getCustomHeaderTextColor();
    }

    @Override
    public void onRefresh() {
        // Marks the refresh and forces a reload. That gets past the pending check but not the
        // cache check unless isLoading is set.
        if (adapterPosition.getValue() != null) {
            refreshingState.setValue(true);
            loadPage(adapterPosition.getValue(), true);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // These observers were added with observeForever, which is not tied to a lifecycle, so
        // they must be removed here or they stay attached after the ViewModel is cleared.
        subscriptionsLiveData.removeObserver(subscriptionsObserver);
        eventsLiveData.removeObserver(eventsObserver);
        adapterPosition.removeObserver(positionObserver);
    }

    public String eventDateText(TimetableEvent event) {
        // Returns an empty string when the event, its start or the parsed date is missing.
        String eventDate = "";

        if(event != null && event.startDate != null) {
            DateTime date = DateTimeUtils.parse(event.startDate);
            if (date != null) eventDate = DateFormatter.formatDate(date);
        }


        return eventDate;
    }

    public String eventStartTimeText(TimetableEvent event) {

        String eventStartTime = "";

        if(event != null && event.startDate != null) {
            DateTime date = DateTimeUtils.parse(event.startDate);
            if (date != null)
                eventStartTime = DateFormatter.formatDateTime(date, false, ResourceUtils.getLocale());
        }

        return eventStartTime;
    }

    public boolean shouldShowLoading() {
        // True when any subscription is loaded. Without one, it is true only when module
        // subscription is not configured and at least one page has been stored.
        if(hasSubscriptions())
            return true;
        boolean showLoading = !hasModuleSubscription();
        if (showLoading)
            showLoading = eventsLiveData.getValue() != null && !eventsLiveData.getValue().isEmpty();

        return showLoading;
    }

    private boolean isSameDayAsToday(DateTime date) {
        // Compares local dates, so the time of day is ignored.
        return date.toLocalDate().equals(today.toLocalDate());
    }

    private void observeSubscriptions() {
        // Each call starts a new loadSubscriptions request. Detaching the previous one keeps only
        // the newest result flowing into onSubscriptionsLoaded.
        if (subscriptionsRequest != null) {
            subscriptionsLiveData.removeSource(subscriptionsRequest);
        }
        subscriptionsRequest = timetableRepository.loadSubscriptions();
        subscriptionsLiveData.addSource(
                subscriptionsRequest,
                resource -> onSubscriptionsLoaded(resource)
        );
    }

    public void collapseHeader() {
        headerExpanded.setValue(false);
    }

    public void collapseHeaderIfExpanded() {
        // The value is set only when it is currently true, so observers get no repeated false.
        if (Boolean.TRUE.equals(headerExpanded.getValue())) {
            headerExpanded.setValue(false);
        }
    }

    public void setNavigationEvent(CardNavigation event) {
        navigationEvent.setValue(event);
    }

    public void openSettings() {
        navigate(R.id.action_TimetableNew_to_TimetableSettings, false);
    }

    // =========================================================
// LiveData helpers
// =========================================================
    public LiveData<String> dayTitleLive(DateTime date) {
        // The date is fixed for each call. The talkback text is recomputed whenever the selection
        // or the display type changes.
        return LiveDataCombiner.combine2(selectedDate, displayType, (selected, type) -> dayAccessibilityDescription(date, selected, type));
    }

    public LiveData<String> dayHeaderTitleLive(DateTime date) {
        return LiveDataCombiner.combine2(selectedDate, displayType, (selected, type) -> weekAccessibilityDescription(date, selected, type));
    }

    public LiveData<Boolean> hasNoSubscriptionsLive() {
        // True once loading has finished and the subscription list is null or empty.
        return LiveDataCombiner.combine2(subscriptionsLiveData, loadingFinished, (subscriptions, finished) -> isEmptyAndNotLoading(subscriptions, finished));
    }

    public boolean isWeekWithoutData() {
        // True only when showEmptyDays is exactly TRUE and the display type is WEEK.
        return Boolean.TRUE.equals(showEmptyDays.getValue())
                && displayType.getValue() != null
                && displayType.getValue().equals(CalendarDisplayType.WEEK);
    }

    public LiveData<Boolean> shouldShowGoBackLive() {
        return LiveDataCombiner.combine3(displayType, selectedDate, headerExpanded, this::shouldShowGoBack);
    }

    public LiveData<String> headerTitleLive() {
        // The inputs map onto headerTitle's parameters in order. selectedDate becomes its date and
        // frameDate its selectedDate, so the collapsed title follows the selection and the
        // expanded title follows the frame month.
        return LiveDataCombiner.combine4(selectedDate, frameDate, headerExpanded, displayType, this::headerTitle);
    }

    public LiveData<Boolean> isSelectedLive(DateTime date, CalendarDisplayType type) {
        return LiveDataCombiner.combine3(
                selectedDate,
                headerExpanded,
                displayType,
                (currentSelected, expanded, currentType) ->
                        isSameSelection(type, date, currentSelected, expanded, currentType)
        );
    }

    public LiveData<String> headerSubtitleLive() {
        // Same parameter mapping as headerTitleLive: selectedDate drives the collapsed subtitle
        // and frameDate the expanded one.
        return LiveDataCombiner.combine4(selectedDate, frameDate, headerExpanded, displayType,
                (date, frame, expanded, type) -> headerSubtitle(date, frame, expanded, type));
    }

    public LiveData<String> contentDescriptionLive() {
        // Built from the derived subtitle and title LiveData, so it follows every input those two
        // combine.
        return LiveDataCombiner.combine3(headerSubtitleLive(), headerTitleLive(), headerExpanded, this::buildHeaderContentDescription);
    }

    public LiveData<Integer> emptyStateLive() {
        // Recomputed when any of the four inputs changes; connectivity is read at that moment, not
        // observed.
        return LiveDataCombiner.combine4(displayType, loadingFinished, subscriptionsLiveData, hasError, this::resolveEmptyStateText);
    }

    public LiveData<Integer> dayCellBackgroundLive(CalendarCell cell) {
        // Background for a single calendar cell, following selectionColorFor as the selection or
        // mode changes.
        return LiveDataCombiner.combine2(selectedDate, displayType, (selected, type) -> selectionColorFor(cell, selected, type));
    }

    public LiveData<Integer> dayCellTextColorLive(CalendarCell cell) {
        // Text color for the same cell, following cellColorFor.
        return LiveDataCombiner.combine2(selectedDate, displayType, (selected, type) -> cellColorFor(cell, selected, type));
    }

    public LiveData<Integer> returnButtonLabelLive() {
        // Maps each display type to its return-button string.
        return Transformations.map(displayType, type -> returnButtonLabel(type));
    }

    // =========================================================
// TimetableEventHandler
// =========================================================
    @Override
    public void onEventClicked(TimetableEvent event) {
        // Passes the clicked event to the detail screen under the argument key "event".
        navigateWithArgument(R.id.action_TimetableNew_to_TimetableEventDetail, false, "event", event);
    }

    public LiveData<Integer> weekTodayColorLive(DateTime date) {
        // Week-header text color for a fixed date, recomputed as the selection or mode changes.
        return LiveDataCombiner.combine2(selectedDate, displayType, (selected, type) -> headerTextColorFor(date, selected, type));
    }

    public boolean hasModuleSubscription() {
        // Read from the timetable config on every call.
        return timetableConfig.hasModuleTimetableSubscription();
    }
}
