/*
 * Events load in two steps. First, getRange asks the backend which span of epoch seconds it serves
 * around a date, and that span is kept in ranges. Then the events of the whole span are fetched
 * with the new or the legacy call. loadInRange runs this flow for both calls and marks the day
 * pending until its answer arrives, and groupEventsByDay lays out an answer per day of the same
 * span. Settings live in a private SharedPreferences file named "timetable" that is read at every
 * access.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import network.ApiCall;
import network.ApiClient;
import network.RequestCallback;
import network.RequestResult;
import network.TimetableApi;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import resource.Resource;

/**
 * The timetable: its events, per range the backend serves around a date (new or legacy call);
 * the user's subscriptions and their options; and its settings on the device (display type, free
 * days, the hash of the subscriptions last seen).
 */
public class TimetableRepository extends BaseRepository {
    private static final String DISPLAY_TYPE = "display_type";
    private static final String HIDE_FREE_DAYS = "hide_schedule_free_days";
    /**
     * TimetableSubscriptionRepository uses the same "timetable" file but keeps its hash under a
     * key of its own.
     */
    private static final String SUBSCRIPTIONS_HASH = "subscriptions_hash";

    // The ranges the backend served, and the days whose events are on their way.
    private final List<TimetableRangeResponse> ranges = new ArrayList<>();
    /**
     * A day is added when its load starts and removed when its answer arrives.
     */
    private final Set<LocalDate> pending = new HashSet<>();

    private static SharedPreferences preferences() {
        return VelsaZoApplication.Companion.getAppContext().getSharedPreferences("timetable", Context.MODE_PRIVATE);
    }

    private static TimetableApi api() {
        return ApiClient.create(TimetableApi.class);
    }

    public CalendarDisplayType getDisplayType() {
        // With nothing stored this gives DAY; a stored string that names no constant makes valueOf
        // throw IllegalArgumentException.
        return CalendarDisplayType.valueOf(preferences().getString(DISPLAY_TYPE, CalendarDisplayType.DAY.name()));
    }

    public CalendarDisplayType getCalendarDisplayType() {
        // Both names read the same key, as setDisplayType and saveCalendarDisplayType both write
        // it.
        return getDisplayType();
    }

    public void setDisplayType(CalendarDisplayType displayType) {
        preferences().edit().putString(DISPLAY_TYPE, displayType.name()).apply();
    }

    public void saveCalendarDisplayType(CalendarDisplayType displayType) {
        setDisplayType(displayType);
    }

    /** The settings are read from the device at every get, so there is nothing to reload. */
    public void reloadSettings() {
    }

    public Boolean getHideScheduleFreeDays() {
        return preferences().getBoolean(HIDE_FREE_DAYS, false);
    }

    public boolean shouldShowEmptyDays() {
        return !getHideScheduleFreeDays();
    }

    public void saveHideScheduleFreeDays(boolean hide) {
        preferences().edit().putBoolean(HIDE_FREE_DAYS, hide).apply();
    }

    public boolean hasSubscriptionsChanged(int hash) {
        // When no hash is stored it reads as 0, so a list whose hash is 0 counts as unchanged
        // before anything has been saved.
        return preferences().getInt(SUBSCRIPTIONS_HASH, 0) != hash;
    }

    public void saveSubscriptionsHash(int hash) {
        preferences().edit().putInt(SUBSCRIPTIONS_HASH, hash).apply();
    }

    /** Forgets the events on their way, so that their pages are asked for again. */
    public void clearCache() {
        pending.clear();
    }

    /** The served range that holds the date, or null. */
    public TimetableRangeResponse getRangeFor(DateTime date) {
        // Millis are turned into seconds to match the ranges' bounds. Both ends are inclusive: a
        // range of 1000–1999 holds second 1999 but not 2000.
        long seconds = date.getMillis() / 1000;
        for (TimetableRangeResponse range : ranges) {
            // Ranges are checked in the order they were added, and the first match wins. The
            // bounds are parsed at each check, so a non-numeric bound throws
            // NumberFormatException.
            if (Long.parseLong(range.getStart()) <= seconds && seconds <= Long.parseLong(range.getEnd())) {
                return range;
            }
        }
        return null;
    }

    /** Whether the events of the date's day are on their way, to fill its page when they come. */
    public boolean hasCachedEvents(DateTime date) {
        // The set is keyed by the day alone, so any time on that day gives the same answer.
        return pending.contains(date.toLocalDate());
    }

    public LiveData<Resource<Map<String, List<TimetableEvent>>>> loadEvents(DateTime date, boolean forceRefresh) {
        return loadInRange(date, range -> api().getEvents(range.getStart(), range.getEnd()));
    }

    public LiveData<Resource<List<TimetableEvent>>> loadLegacyEvents(DateTime date, boolean forceRefresh) {
        // The legacy call answers with a flat list, which groupEventsByDay can then lay out per
        // day.
        return loadInRange(date, range -> api().getLegacyEvents(range.getStart(), range.getEnd()));
    }

    /** The events of the range served around the date, asked for after the range when it isn't known yet. */
    private <T> LiveData<Resource<T>> loadInRange(DateTime date, Function<TimetableRangeResponse, ApiCall<T>> events) {
        // The LiveData starts as loading, so an observer sees a state before any answer arrives.
        MutableLiveData<Resource<T>> result = new MutableLiveData<>(Resource.loading(null));
        LocalDate day = date.toLocalDate();
        // The day is marked before either request is sent, so hasCachedEvents is true at once.
        pending.add(day);
        RequestCallback<T> answered = answer -> {
            // Every answer, failed or not, comes through here, so a day does not stay pending once
            // answered. setValue requires the main thread, so this callback is expected to run
            // there.
            pending.remove(day);
            result.setValue(Resource.response(answer));
        };
        // When a range holding the date is already known, the getRange round trip is skipped.
        if (getRangeFor(date) != null) {
            events.apply(getRangeFor(date)).enqueue(answered);
        } else {
            api().getRange(day.toString()).enqueue(range -> {
                if (range.getError() != null) {
                    // A failed range lookup is reported as a failed events result, carrying no
                    // data and the range call's error and response.
                    answered.onResult(new RequestResult<>(null, range.getError(), range.getResponse()));
                    return;
                }
                // This check is repeated because another load may have added a range holding this
                // date while this one waited, and it keeps that range from being added twice.
                if (getRangeFor(date) == null) {
                    ranges.add(range.getData());
                }
                // The range is looked up again rather than taken from the answer, so the range
                // added first that holds the date is the one used.
                events.apply(getRangeFor(date)).enqueue(answered);
            });
        }
        return result;
    }

    /** Every day of the range served around the date, in order, with its events. */
    public Map<String, List<TimetableEvent>> groupEventsByDay(List<TimetableEvent> events, DateTime date) {
        // The date must lie in a known range, as it does once loadInRange has answered for it.
        TimetableRangeResponse range = getRangeFor(date);
        Map<String, List<TimetableEvent>> days = new LinkedHashMap<>();
        // Every day from start through end, inclusive, gets an ISO yyyy-MM-dd key in calendar
        // order, with an empty list by default. A range from Monday 00:00 to Sunday 23:59:59 gives
        // seven keys.
        for (LocalDate day = day(range.getStart()); !day.isAfter(day(range.getEnd())); day = day.plusDays(1)) {
            days.put(day.toString(), new ArrayList<>());
        }
        for (TimetableEvent event : events) {
            // The first ten characters of startDate are used as the day key; they match the keys
            // above when startDate begins with an ISO date. An event outside the range gets a new
            // key appended after the range's days.
            days.computeIfAbsent(event.startDate.substring(0, 10), key -> new ArrayList<>()).add(event);
        }
        return days;
    }

    private static LocalDate day(String epochSeconds) {
        // The conversion uses the default time zone, the same one DateTime.toLocalDate uses for
        // the date in getRangeFor's callers.
        return new DateTime(Long.parseLong(epochSeconds) * 1000L).toLocalDate();
    }

    public LiveData<Resource<ArrayList<Subscription>>> loadSubscriptions() {
        return enqueueNetworkCall(api().getSubscriptions());
    }

    public LiveData<Resource<ArrayList<Subscription>>> getSubscriptions() {
        // This gives the same uncached call as loadSubscriptions; TimetableSubscriptionRepository
        // reads the list through this name.
        return loadSubscriptions();
    }

    public LiveData<Resource<ArrayList<TimetableOption>>> getChildOptions(String subscriptionId) {
        return enqueueNetworkCall(api().getOptions(subscriptionId));
    }

    public LiveData<Resource<Void>> updateTimetableOption(Subscription option, Subscription subscription, boolean enabling) {
        // The option's id is sent to the enable or the disable endpoint, under the subscription's
        // id.
        return enqueueNetworkCall(enabling ? api().enableOption(subscription.getId(), option.getId())
                : api().disableOption(subscription.getId(), option.getId()));
    }

    public LiveData<Resource<Void>> updateTimetableOptionWithoutEnabled(Subscription option, Subscription subscription,
            boolean enabling) {
        return updateTimetableOption(option, subscription, enabling);
    }

    public void removeSubscription(Subscription subscription, RequestCallback<Void> callback) {
        api().removeSubscription(subscription.getId()).enqueue(callback);
    }

    public LiveData<Resource<List<Subscription>>> searchSubscriptions(String type, String query) {
        return enqueueNetworkCall(api().searchSubscriptions(type, query));
    }

    public LiveData<Resource<Void>> addSubscription(Subscription subscription) {
        JsonObject body = new JsonObject();
        // Only the subscription's id is sent, as the body {"id": id}.
        body.addProperty("id", subscription.getId());
        return enqueueNetworkCall(api().addSubscription(body));
    }
}
