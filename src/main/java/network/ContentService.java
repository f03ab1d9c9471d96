/*
 * Retrofit interface whose methods return ApiCall objects for the caller to enqueue.
 */
package network;

import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The backend's content pages and status messages.
 */
public interface ContentService {

    /**
     * The int goes into the path as decimal text, so type 3 asks for api/content/3.
     */
    @GET("api/content/{type}")
    ApiCall<Content> getContent(@Path("type") int type);

    @GET("api/status-messages/{id}")
    ApiCall<StatusMessage> getStatusMessage(@Path("id") int id);
}
