package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.results.Result;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import network.ApiClient;
import network.ResultsApi;
import resource.Resource;

/** The student's results of one type, answered from the last answer unless forced. */
public class ResultsRepository extends BaseRepository {

    /** Kotlin's default-arguments constructor: its one argument is left at its default. */
    public ResultsRepository(Object api, int mask, DefaultConstructorMarker marker) {
    }

    public LiveData<Resource<List<Result>>> getResults(String type, boolean forceRefresh) {
        MutableLiveData<Resource<List<Result>>> result = new MutableLiveData<>();
        handleResponseCached(ApiClient.create(ResultsApi.class).getResults(type), result, forceRefresh);
        return result;
    }
}
