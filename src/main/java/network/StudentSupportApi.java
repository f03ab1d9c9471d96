package network;

import com.velsazo.mijnstucommapp.models.student_support.Issue;

import java.util.List;

import retrofit2.http.GET;

/**
 * The backend's student support calls: the issues the user reported.
 */
public interface StudentSupportApi {

    @GET("api/student-support/issues")
    ApiCall<List<Issue>> getIssues();
}
