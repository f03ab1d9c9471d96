/*
 * Retrofit interface with a single profile update call.
 */
package network;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * The backend's profile updates.
 */
public interface ProfileApi {

    /**
     * The caller builds the JsonObject, so it decides which fields are sent.
     */
    @PUT("api/profile")
    ApiCall<Void> updateProfile(@Body JsonObject properties);
}
