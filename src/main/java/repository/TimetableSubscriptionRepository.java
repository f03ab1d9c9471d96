package repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import java.util.List;

import di.ServiceLocator;
import resource.Resource;

/**
 * The timetable subscriptions as the dashboard follows them: TimetableRepository's list and cache,
 * with the hash of the list the dashboard saw last, kept apart from the timetable screen's own.
 */
public class TimetableSubscriptionRepository {
    private static final String SUBSCRIPTIONS_HASH = "dashboard_subscriptions_hash";
    private final SharedPreferences preferences;
    private final TimetableRepository timetable = ServiceLocator.getInstance().get(TimetableRepository.class);

    public TimetableSubscriptionRepository(Context context) {
        preferences = context.getSharedPreferences("timetable", Context.MODE_PRIVATE);
    }

    /** The list is an ArrayList. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<Resource<List<Subscription>>> getSubscriptions() {
        return (LiveData) timetable.getSubscriptions();
    }

    public boolean hasSubscriptionsChanged(int hash) {
        return preferences.getInt(SUBSCRIPTIONS_HASH, 0) != hash;
    }

    public void storeSubscriptionsHash(int hash) {
        preferences.edit().putInt(SUBSCRIPTIONS_HASH, hash).apply();
    }

    public void clearTimetableCache() {
        timetable.clearCache();
    }
}
