package network;

import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.models.talent.Profile;
import com.velsazo.mijnstucommapp.models.talent.VacancyContact;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The backend's talent calls: the interests a profile can hold, storing a profile, a stored profile's matches, deleting it, and asking a match's provider to make contact. */
public interface TalentApi {

    @GET("api/talent/interests")
    ApiCall<List<String>> getInterests();

    @POST("api/talent/profiles")
    ApiCall<Profile> postProfile(@Body Profile profile);

    @GET("api/talent/profiles/{profileId}/matches")
    ApiCall<List<Match>> getMatches(@Path("profileId") String profileId);

    @DELETE("api/talent/profiles/{profileId}")
    ApiCall<Void> deleteProfile(@Path("profileId") String profileId);

    @POST("api/talent/matches/{matchId}/contact")
    ApiCall<Void> postContact(@Header("Authorization") String authorization, @Path("matchId") int matchId,
            @Body VacancyContact contact);
}
