package repository;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;

import java.util.Date;

import network.RequestResult;

import org.joda.time.DateTime;

import preferences.SessionPreferences;

import utils.DateUtils;
import utils.ResourceUtils;

public final class StatusMessageRepository extends BaseRepository {

    public interface StatusMessageCallback {
        void onStatusMessage(StatusMessage statusMessage);
    }

    public static final Companion Companion = new Companion();
    private final SessionPreferences sharedPreferences;

    /**
     * Returns true once enough time has passed since the last request. With no scheduled time the
     * wait is the configured number of seconds; for example, 300 gives 300000 ms. With a scheduled
     * time, the wait is the distance from the last request to that time, so it ends at that time.
     */
    private final boolean isCooldownOver(int statusMessageId) {
        Date currentTime = new Date();
        Date lastRequestTime = this.sharedPreferences.getLastRequestTime(statusMessageId);
        Date scheduledTime = this.sharedPreferences.getScheduledTime(statusMessageId);

        // A stored time of 0 means nothing is scheduled.
        Date latest = scheduledTime.getTime() != 0 ? scheduledTime : currentTime;

        long now = currentTime.getTime();
        long latestTime = latest.getTime();
        // If the scheduled time is already past, this wait is shorter than the time since the last
        // request and the check passes. For example, scheduled 10 minutes ahead with the last
        // request 4 minutes ago gives 4 < 14, so it returns false.
        long shortestCooldown = scheduledTime.getTime() != 0 ? latestTime - lastRequestTime.getTime() : ResourceUtils.getInteger(R.integer.status_message_cooldown_in_seconds) * 1000L;

        return (now - lastRequestTime.getTime()) >= shortestCooldown;
    }

    private final boolean isActive(StatusMessage statusMessage) {
        // A missing message, or one whose end date does not convert, counts as inactive.
        if (statusMessage == null) {
            return false;
        }
        DateTime endDateTime = DateUtils.toDateTime(statusMessage.getEndDate());
        if (endDateTime != null) {
            return endDateTime.isAfterNow();
        }
        return false;
    }

    private final void requestStatusMessage(int statusMessageId, StatusMessageCallback callback) {
        Date time = new Date();
        // The request time is stored before the call, so a failed or dropped request still
        // restarts the wait.
        sharedPreferences.setLastRequestTime(time, statusMessageId);
        getService().getStatusMessage(statusMessageId).enqueue((networkResponse) -> handleStatusMessageResponse(this, callback, networkResponse));
    }

    private static final void handleStatusMessageResponse(StatusMessageRepository repository, StatusMessageCallback callback, RequestResult<StatusMessage> networkResponse) {
        // The callback fires only for non-null, active messages. Errors and inactive messages
        // produce no callback.
        if (networkResponse.getData() != null && repository.isActive(networkResponse.getData())) {
            callback.onStatusMessage(networkResponse.getData());
        }
    }

    public final void loadStatusMessage(int statusMessageId, StatusMessageCallback callback) {
        if (isCooldownOver(statusMessageId)) {
            // Stored state for this id is cleared before a new request is made.
            sharedPreferences.clearStatusMessage(statusMessageId);
            requestStatusMessage(statusMessageId, callback);
        }
    }

    public final void scheduleNextShow(StatusMessage statusMessage, int statusMessageId) {
        DateTime nextShowDateTime = DateUtils.now().plusDays(1).withTimeAtStartOfDay();
        DateTime endDateTime = DateUtils.toDateTime(statusMessage.getEndDate());
        // When this comparison fails, the end date replaces the candidate, so the value can become
        // null.
        if (!nextShowDateTime.isBefore(endDateTime)) {
            nextShowDateTime = endDateTime;
        }
        if (nextShowDateTime != null) {
            sharedPreferences.setScheduledTime(nextShowDateTime.toDate(), statusMessageId);
        }
    }

    public StatusMessageRepository(SessionPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
