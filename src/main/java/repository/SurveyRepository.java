package repository;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;
import com.velsazo.mijnstucommapp.models.survey.Survey;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import network.ApiClient;
import network.SurveyApi;
import resource.Resource;

/**
 * The surveys open to the user, their questions, and the answers the user sends.
 */
public final class SurveyRepository extends BaseRepository {
    // Sent answers change the list, so the next fetch asks the backend rather than the cache.
    private boolean answersSent;

    private static SurveyApi api() {
        return ApiClient.create(SurveyApi.class);
    }

    /** The last list loaded unless compareWithApi or answers were sent since; else asks the backend. */
    public LiveData<Resource<List<Survey>>> fetchSurveys(boolean compareWithApi) {
        MutableLiveData<Resource<List<Survey>>> surveys = new MutableLiveData<>();
        handleResponseCached(api().getSurveys(), surveys, compareWithApi || answersSent);
        answersSent = false;
        return surveys;
    }

    public Flow<Resource<List<FeedbackQuestion>>> getQuestions(String surveyId) {
        return FlowLiveDataConversions.asFlow(enqueueNetworkCall(api().getQuestions(surveyId)));
    }

    /** Leaves the survey out of the active ones from now on. */
    public void markUnavailable(String surveyId) {
        ActiveSurveyHolder.INSTANCE.getUnavailable().add(surveyId);
    }

    public Flow<Resource<Void>> submitAnswers(String surveyId, List<FeedbackAnswer> answers) {
        answersSent = true;
        return FlowLiveDataConversions.asFlow(enqueueNetworkCall(api().postAnswers(surveyId, answers)));
    }
}
