/*
 * Holds the chosen kind and the query; each change to either runs a new repository search whose
 * answer replaces results. The constructor runs the first search with kind 0 and an empty query.
 * Adding a subscription also goes through the repository and, on success, shows a message and
 * closes the screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import java.util.List;

import app.ui.lists.BaseViewModel;
import repository.TimetableRepository;
import resource.Resource;

/**
 * Searches the timetables of one kind (class, teacher or room) by name as the user types, and
 * adds the one tapped to the user's subscriptions.
 */
public class TimetableSubscriptionSearchViewModel extends BaseViewModel {
    // The kinds the backend knows, in the order of R.array.timetable_subscription_types.
    private static final String[] TYPES = {"class", "teacher", "room"};

    /**
     * Index into TYPES, starting at 0 for class; a value outside 0 to 2 makes the next search
     * throw ArrayIndexOutOfBoundsException.
     */
    public final MutableLiveData<Integer> type = new MutableLiveData<>(0);
    public final MediatorLiveData<List<Subscription>> results = new MediatorLiveData<>();
    private final TimetableRepository timetableRepository;
    private LiveData<Resource<List<Subscription>>> search;
    private String query = "";

    public TimetableSubscriptionSearchViewModel(TimetableRepository timetableRepository) {
        this.timetableRepository = timetableRepository;
        search();
    }

    public void setType(int type) {
        this.type.setValue(type);
        search();
    }

    public void setQuery(String query) {
        this.query = query;
        search();
    }

    /** Only the answer to the latest search is shown. */
    private void search() {
        if (search != null) {
            // Dropping the old source means that the answer to an earlier query, for example one
            // for "ab" arriving after "abc" was typed, no longer reaches results.
            results.removeSource(search);
        }
        search = timetableRepository.searchSubscriptions(TYPES[type.getValue()], query);
        results.addSource(search, resource -> {
            loading.setValue(resource.isLoading());
            if (resource.isSuccess()) {
                results.setValue(resource.getData());
            }
        });
    }

    public void addSubscription(Subscription subscription) {
        // The add answer is attached to results only so that it gets observed; its callback sets
        // just loading and the message and may close the screen, so the list stays as it is.
        results.addSource(timetableRepository.addSubscription(subscription), resource -> {
            loading.setValue(resource.isLoading());
            if (resource.isSuccess()) {
                messageResId.setValue(R.string.timetable_subscription_added);
                closeScreen();
            } else if (resource.isError()) {
                messageResId.setValue(R.string.error_occurred);
            }
        });
    }
}
