/*
 * Retrofit interface whose methods each return an ApiCall; dates are passed as strings the caller
 * formats, and subscription and option ids go into the path.
 */
package network;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import repository.TimetableRangeResponse;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's timetable calls: events, the range served, and the user's subscriptions. */
public interface TimetableApi {

    @GET("api/timetable/range")
    ApiCall<TimetableRangeResponse> getRange(@Query("date") String date);

    /**
     * The answer groups events under string keys, each holding a list, unlike the flat list of the
     * legacy call below.
     */
    @GET("api/timetable/events")
    ApiCall<Map<String, List<TimetableEvent>>> getEvents(@Query("start") String start, @Query("end") String end);

    /**
     * Takes the same start and end as getEvents but returns one flat list.
     */
    @GET("api/timetable/legacy/events")
    ApiCall<List<TimetableEvent>> getLegacyEvents(@Query("start") String start, @Query("end") String end);

    @GET("api/timetable/subscriptions")
    ApiCall<ArrayList<Subscription>> getSubscriptions();

    /**
     * Retrofit leaves out a query parameter whose value is null, so type or query can be omitted.
     */
    @GET("api/timetable/subscriptions/search")
    ApiCall<List<Subscription>> searchSubscriptions(@Query("type") String type, @Query("query") String query);

    @POST("api/timetable/subscriptions")
    ApiCall<Void> addSubscription(@Body JsonObject subscription);

    @DELETE("api/timetable/subscriptions/{id}")
    ApiCall<Void> removeSubscription(@Path("id") String id);

    @GET("api/timetable/subscriptions/{id}/options")
    ApiCall<ArrayList<TimetableOption>> getOptions(@Path("id") String id);

    /**
     * This has the same path as disableOption, and only the HTTP method tells enabling (PUT) from
     * disabling (DELETE).
     */
    @PUT("api/timetable/subscriptions/{id}/options/{option}")
    ApiCall<Void> enableOption(@Path("id") String id, @Path("option") String option);

    @DELETE("api/timetable/subscriptions/{id}/options/{option}")
    ApiCall<Void> disableOption(@Path("id") String id, @Path("option") String option);
}
