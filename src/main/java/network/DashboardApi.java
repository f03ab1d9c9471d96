package network;

import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's dashboard calls: news and notifications a page at a time, and the enrollment progress. */
public interface DashboardApi {

    @GET("api/news")
    ApiCall<List<News>> getNews(@Query("offset") int offset, @Query("limit") int limit);

    @GET("api/enrollment-progress")
    ApiCall<List<EnrollmentProgress>> getEnrollmentProgress();

    @GET("api/notifications")
    ApiCall<List<Notification>> getNotifications(@Query("offset") int offset, @Query("limit") int limit);
}
