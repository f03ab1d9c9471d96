package repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

import java.util.HashMap;
import java.util.Map;

import network.ApiCall;
import network.ApiClient;
import network.ContentService;
import network.ProfileApi;
import network.RequestResult;
import network.VelsazoApi;
import preferences.SessionPreferences;
import resource.Resource;

/**
 * Base of the repositories: the API services, and the calls that report a request's state through
 * a LiveData of Resource, first LOADING and then the RESPONSE.
 */
public class BaseRepository {
    // Successful answers by the access token and request URL they were asked with, for handleResponseCached.
    private static final Map<String, RequestResult<?>> cache = new HashMap<>();

    protected final String tag = getClass().getSimpleName();

    protected VelsazoApi getApi() {
        return ApiClient.create(VelsazoApi.class);
    }

    protected ContentService getService() {
        return ApiClient.create(ContentService.class);
    }

    protected ProfileApi getProfileApi() {
        return ApiClient.create(ProfileApi.class);
    }

    /** A new LiveData that follows the call. */
    protected <T> MutableLiveData<Resource<T>> enqueueNetworkCall(ApiCall<T> call) {
        MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        handleResponse(call, liveData);
        return liveData;
    }

    protected <T> void handleResponse(ApiCall<T> call, MutableLiveData<Resource<T>> liveData) {
        liveData.setValue(Resource.loading(null));
        call.enqueue(result -> liveData.setValue(Resource.response(result)));
    }

    /** As handleResponse, but answers from the last successful answer to the same user and URL unless forced. */
    @SuppressWarnings("unchecked")
    protected <T> void handleResponseCached(ApiCall<T> call, MutableLiveData<Resource<T>> liveData, boolean force) {
        String key = new SessionPreferences(VelsaZoApplication.Companion.getAppContext()).getAccessToken() + " " + call.request().url();
        RequestResult<T> cached = (RequestResult<T>) cache.get(key);
        if (!force && cached != null) {
            liveData.setValue(Resource.response(cached));
            return;
        }
        liveData.setValue(Resource.loading(cached == null ? null : cached.getData()));
        call.enqueue(result -> {
            if (result.getError() == null) {
                cache.put(key, result);
            }
            liveData.setValue(Resource.response(result));
        });
    }
}
