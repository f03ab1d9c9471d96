package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.student_support.Issue;

import java.util.List;

import network.ApiClient;
import network.StudentSupportApi;
import resource.Resource;

/**
 * The support issues the user reported.
 */
public final class StudentSupportRepository extends BaseRepository {

    /** The last list loaded unless forceRefresh; else asks the backend. */
    public LiveData<Resource<List<Issue>>> fetchIssues(boolean forceRefresh) {
        MutableLiveData<Resource<List<Issue>>> issues = new MutableLiveData<>();
        handleResponseCached(ApiClient.create(StudentSupportApi.class).getIssues(), issues, forceRefresh);
        return issues;
    }
}
