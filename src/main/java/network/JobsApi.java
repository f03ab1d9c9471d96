package network;

import jobs.TextStyle;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's vacancies, a page at a time, with the featured ones when asked. */
public interface JobsApi {

    @GET("api/jobs/vacancies")
    ApiCall<TextStyle> getVacancies(@Query("page") int page, @Query("featured") boolean featured);
}
