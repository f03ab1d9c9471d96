/*
 * Repository built on ContentRepository that serves attendance through the shared cache in
 * BaseRepository, and the disclaimer through the inherited fetchContent.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.attendance.Attendance;
import com.velsazo.mijnstucommapp.models.content.Content;

import network.ApiClient;
import network.ResultsApi;
import resource.Resource;

/** The student's attendance, answered from the last answer unless forced, and its disclaimer. */
public class AttendanceRepository extends ContentRepository {

    public LiveData<Resource<Attendance>> fetchAttendance(boolean force) {
        MutableLiveData<Resource<Attendance>> result = new MutableLiveData<>();
        // The cache key is the access token plus the request URL, so another user misses. With
        // force, the LiveData first shows LOADING holding any cached data and then the new answer.
        handleResponseCached(ApiClient.create(ResultsApi.class).getAttendance(), result, force);
        return result;
    }

    public LiveData<Resource<Content>> fetchDisclaimer(boolean force) {
        // The disclaimer is the content of type ATTENDANCE_DISCLAIMER_TYPE, and force is passed
        // through to fetchContent.
        return fetchContent(ATTENDANCE_DISCLAIMER_TYPE, force);
    }
}
