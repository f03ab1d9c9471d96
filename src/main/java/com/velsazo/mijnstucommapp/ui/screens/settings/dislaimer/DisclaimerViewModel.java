/*
 * Loads a content page from ContentRepository and exposes it to the UI as derived LiveData. Each
 * load replaces the mediator's source with a new repository request. The resource's LOADING status
 * is mirrored into isLoading, and content is published only on success. The description, its
 * emptiness and the empty-state string are all derived from the single disclaimerLiveData.
 * Overriding getContentType changes which page is fetched.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;

import repository.ContentRepository;

import resource.Resource;

public class DisclaimerViewModel extends BaseViewModel {

    private final ContentRepository repository;
    private final MediatorLiveData<Content> disclaimerLiveData;
    // The repository source of the last load, replaced by the next one.
    private LiveData<Resource<Content>> request;

    public DisclaimerViewModel() {
        disclaimerLiveData = new MediatorLiveData<>();
        repository = new ContentRepository();
        loadDisclaimer(false);
    }

    /**
     * readFromApi goes straight to the repository: onRefresh passes true and the other callers
     * pass false. The old source is removed first so that only the newest request feeds
     * disclaimerLiveData.
     */
    private void loadDisclaimer(boolean readFromApi) {
        isLoading.setValue(true);
        if (request != null) {
            disclaimerLiveData.removeSource(request);
        }
        request = repository.fetchContent(getContentType(), readFromApi);
        disclaimerLiveData.addSource(request,
                resource -> {
                    if (resource != null) {
                        // Any status other than LOADING, success or failure, clears the flag. A
                        // failure leaves disclaimerLiveData untouched, so the last successful
                        // content stays shown.
                        isLoading.setValue(resource.status == Status.LOADING);
                        if (resource.isSuccess()) {
                            disclaimerLiveData.setValue(resource.getData());
                        }
                    }
                });
    }

    // Empty-state text while loading or when title and description are set, otherwise the no-internet placeholder
    private static Integer getEmptyStateText(Boolean loading, Content content) {
        if (loading != null && !loading) {
            CharSequence title = content != null ? content.getTitle() : null;
            if (title != null && title.length() != 0) {
                CharSequence description = content.getDescription();
                if (description != null && description.length() != 0) {
                    return R.string.fragment_disclaimer_empty_state_text;
                }
            }
            return R.string.fragment_disclaimer_placeholder_no_internet;
        }
        return R.string.fragment_disclaimer_empty_state_text;
    }

    @Override
    public void onInitialLoad() {
        loadDisclaimer(false);
    }

    @Override
    public void onRefresh() {
        isRefreshing.setValue(true);
        loadDisclaimer(true);
    }

    public LiveData<String> getDescriptionLive() {
        // Each call builds a new mapped LiveData, so an observer should obtain it once.
        return Transformations.map(disclaimerLiveData, Content::getDescription);
    }

    public LiveData<Integer> getEmptyStateLive() {
        // For example, loading false with title "A" and description "" gives the no-internet
        // placeholder, while loading true gives the empty-state text.
        return LiveDataCombiner.combine(isLoadingLive, disclaimerLiveData, DisclaimerViewModel::getEmptyStateText);
    }

    public LiveData<Boolean> isDescriptionEmptyLive() {
        // A null description and an empty one both count as empty.
        return Transformations.map(disclaimerLiveData, content -> content.getDescription() == null || content.getDescription().isEmpty());
    }

    /** The content page shown: the disclaimer; PrivacyViewModel shows the privacy statement. */
    protected int getContentType() {
        return ContentRepository.getDisclaimerTypeId();
    }
}
