package network;

import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend's check-in calls: the spaces with the user's registrations; checking in at a space
 * and out again, each answered with the spaces as they are then.
 */
public interface CheckInApi {

    @GET("api/check-in/spaces")
    ApiCall<List<SpaceRegistration>> getSpaces();

    @POST("api/check-in/spaces/{id}/registration")
    ApiCall<List<SpaceRegistration>> checkIn(@Path("id") String spaceId);

    @DELETE("api/check-in/spaces/{id}/registration")
    ApiCall<List<SpaceRegistration>> checkOut(@Path("id") String spaceId);
}
