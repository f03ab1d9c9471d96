package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.content.DynamicContent;

import java.util.List;

import network.DynamicContentApi;
import resource.Resource;

/** Content pages from the API service a content type's settings give, from the last answer unless refreshed. */
public final class DynamicContentRepository extends BaseRepository {
    private final DynamicContentApi api;

    public DynamicContentRepository(DynamicContentApi api) {
        this.api = api;
    }

    public LiveData<Resource<List<DynamicContent>>> getDynamicContent(String rootPageId, boolean forceRefresh) {
        MutableLiveData<Resource<List<DynamicContent>>> content = new MutableLiveData<>();
        handleResponseCached(api.getDynamicContent(rootPageId), content, forceRefresh);
        return content;
    }
}
