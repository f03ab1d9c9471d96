package network;

import com.velsazo.mijnstucommapp.models.user.CardsResponse;

import retrofit2.http.GET;

/** The backend's cards of the logged-in student. */
public interface StudentCardApi {

    @GET("api/studentcard")
    ApiCall<CardsResponse> getCards();
}
