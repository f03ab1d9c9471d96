package network;

import com.velsazo.mijnstucommapp.models.attendance.Attendance;
import com.velsazo.mijnstucommapp.models.results.Result;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's results of the student, of one type or all, and the student's attendance. */
public interface ResultsApi {

    @GET("api/results")
    ApiCall<List<Result>> getResults(@Query("type") String type);

    @GET("api/attendance")
    ApiCall<Attendance> getAttendance();
}
