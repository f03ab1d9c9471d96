/*
 * Retrofit interface for the buddy endpoints, where each method returns an ApiCall that the caller
 * enqueues.
 */
package network;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The backend's buddy calls: the buddies, connecting to one, my buddy, and a buddy's own profile. */
public interface BuddyApi {

    @GET("api/buddy/buddies")
    ApiCall<List<Buddy>> getBuddies();

    @POST("api/buddy/buddies/{id}/connect")
    ApiCall<Buddy> connect(@Path("id") Integer id);

    @GET("api/buddy/my-buddy")
    ApiCall<Buddy> getMyBuddy();

    @GET("api/buddy/profile")
    ApiCall<BuddyProfile> getProfile();

    /**
     * The Authorization header is given per call, so the caller passes the whole value;
     * BuddyRepository builds it as "Bearer " plus the session token.
     */
    @PUT("api/buddy/profile")
    ApiCall<BuddyProfile> saveProfile(@Body BuddyProfileRequest request, @Header("Authorization") String authorization);
}
