package repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.user.CardsResponse;

import network.ApiClient;
import network.StudentCardApi;
import resource.Resource;

/** The student's cards, from the last answer unless a refresh or a source's failure asks the backend again. */
public final class StudentCardRepository extends BaseRepository {
    private static final StudentCardRepository INSTANCE = new StudentCardRepository();
    // Whether the last answer told of a card source's failure; such an answer isn't answered again.
    private boolean partialFailure;

    public static StudentCardRepository getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Resource<CardsResponse>> getCards(boolean forceRefresh) {
        MutableLiveData<Resource<CardsResponse>> cards = new MutableLiveData<>();
        handleResponseCached(ApiClient.create(StudentCardApi.class).getCards(), cards, forceRefresh || partialFailure);
        cards.observeForever(answer -> partialFailure = answer.data != null && answer.data.containsNetworkError());
        return cards;
    }
}
