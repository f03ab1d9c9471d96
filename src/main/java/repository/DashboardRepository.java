/*
 * Most dashboard loads go through cached(), which passes a force flag to handleResponseCached.
 * clearCache marks kinds in the cleared set, so the next load of each kind is forced once and
 * later loads go back to cached answers. Results are handed to a ResultsRepository with no type.
 * Timetable events are fetched for the coming week and trimmed here. loadNews and
 * loadNotifications page by offset and limit straight into a callback.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import network.ApiCall;
import network.ApiClient;
import network.DashboardApi;
import network.RequestCallback;
import network.TimetableApi;
import org.joda.time.DateTime;
import resource.Resource;
import utils.DateUtils;

/** The dashboard's data (cached by URL unless forced or cleared) and the pages of the news and notification lists. */
public class DashboardRepository extends BaseRepository {
    /**
     * These are the kinds whose next load must skip the cache; the first load of a kind removes it
     * from the set.
     */
    private final Set<String> cleared = new HashSet<>();
    /**
     * This is built through its Kotlin default-arguments constructor, and getResults below asks it
     * for a null type.
     */
    private final ResultsRepository results = new ResultsRepository(null, 1, null);

    private static DashboardApi api() {
        return ApiClient.create(DashboardApi.class);
    }

    private <T> LiveData<Resource<T>> cached(String kind, ApiCall<T> call, boolean force) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        // The non-short-circuit | matters: remove runs even when force is true, so a pending clear
        // is used up either way. With ||, a forced load would leave the kind in the set, and the
        // next unforced load would skip the cache again. For example, after clearCache,
        // getNews(false) is forced because remove returns true, and a second getNews(false) is
        // cached because remove returns false.
        handleResponseCached(call, result, cleared.remove(kind) | force);
        return result;
    }

    public void clearCache() {
        // Only these three kinds are marked; the timetable events in getTimetableEvents are never
        // cached here.
        cleared.addAll(Arrays.asList("news", "enrollment", "results"));
    }

    public LiveData<Resource<List<News>>> getNews(boolean force, int limit) {
        // This always asks for the first page (offset 0); later pages go through loadNews.
        return cached("news", api().getNews(0, limit), force);
    }

    public LiveData<Resource<List<EnrollmentProgress>>> getEnrollmentProgress(boolean force) {
        return cached("enrollment", api().getEnrollmentProgress(), force);
    }

    public LiveData<Resource<List<Result>>> getResults(boolean force) {
        // As in cached(), | makes sure a pending "results" clear is used up even on a forced load.
        return results.getResults(null, cleared.remove("results") | force);
    }

    /** The first count events of the coming week that haven't ended, asked for anew each time. */
    public LiveData<Resource<List<TimetableEvent>>> getTimetableEvents(int count, boolean force) {
        // The window runs from the start of today to one second before the same time next week, in
        // epoch seconds. On a week without a clock change the end is start + 604799.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        ApiCall<List<TimetableEvent>> week = ApiClient.create(TimetableApi.class).getLegacyEvents(
                String.valueOf(today.getMillis() / 1000), String.valueOf(today.plusWeeks(1).getMillis() / 1000 - 1));
        return Transformations.map(enqueueNetworkCall(week), resource -> {
            // A loading or failed answer without data is passed on as it is.
            if (resource.data == null) {
                return resource;
            }
            List<TimetableEvent> next = new ArrayList<>();
            for (TimetableEvent event : resource.data) {
                // Events keep the backend's order. The first count events whose end is still in
                // the future are kept; with count 0 the list is empty.
                if (next.size() < count && DateUtils.toDateTime(event.endDate).isAfterNow()) {
                    next.add(event);
                }
            }
            // Status and result are kept from the answer, so an error still shows next to the
            // trimmed list.
            return new Resource<>(resource.status, next, resource.result);
        });
    }

    public void loadNews(int offset, int limit, RequestCallback<List<News>> callback) {
        // Nothing here is cached; the callback gets the page's RequestResult when it arrives.
        api().getNews(offset, limit).enqueue(callback);
    }

    public void loadNotifications(int offset, int limit, RequestCallback<List<Notification>> callback) {
        api().getNotifications(offset, limit).enqueue(callback);
    }
}
