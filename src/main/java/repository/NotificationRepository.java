/*
 * Both calls go straight to the backend through enqueueNetworkCall and keep no cache of their own.
 * updateSetting sends only the enabled flag, keyed by the setting's id, and answers with Unit.
 */
package repository;

import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import network.ApiClient;
import network.NotificationApi;
import resource.Resource;

/** The user's notification settings, read from and saved on the backend. */
public final class NotificationRepository extends BaseRepository {

    public LiveData<Resource<List<NotificationSetting>>> getSettings() {
        return enqueueNetworkCall(ApiClient.create(NotificationApi.class).getSettings());
    }

    public LiveData<Resource<Unit>> updateSetting(NotificationSetting setting, Boolean enabled) {
        // The body is the one-entry map {"enabled": enabled}; a null enabled goes into the map as
        // it is.
        return enqueueNetworkCall(ApiClient.create(NotificationApi.class)
                .updateSetting(setting.getId(), Collections.singletonMap("enabled", enabled)));
    }
}
