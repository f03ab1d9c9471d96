package network;

import jobs.GeneralJobsResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's vacancies, a page at a time, with the featured ones when asked. */
public interface JobsApi {

    @GET("api/jobs/vacancies")
    ApiCall<GeneralJobsResponse> getVacancies(@Query("page") int page, @Query("featured") boolean featured);
}
