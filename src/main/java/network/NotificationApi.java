/*
 * Retrofit interface for reading the notification settings and switching one of them.
 */
package network;

import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The backend's notification settings of the logged-in user. */
public interface NotificationApi {

    @GET("api/notification-settings")
    ApiCall<List<NotificationSetting>> getSettings();

    /**
     * Retrofit's configured converter serializes the map as the request body, and the answer
     * carries no data, hence Unit.
     */
    @PUT("api/notification-settings/{id}")
    ApiCall<Unit> updateSetting(@Path("id") int id, @Body Map<String, Boolean> enabled);
}
