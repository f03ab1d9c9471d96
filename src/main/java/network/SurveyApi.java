package network;

import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;
import com.velsazo.mijnstucommapp.models.survey.Survey;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend's survey calls: the surveys open to the user, a survey's questions, the answers sent.
 */
public interface SurveyApi {

    @GET("api/surveys")
    ApiCall<List<Survey>> getSurveys();

    @GET("api/surveys/{id}/questions")
    ApiCall<List<FeedbackQuestion>> getQuestions(@Path("id") String surveyId);

    @POST("api/surveys/{id}/answers")
    ApiCall<Void> postAnswers(@Path("id") String surveyId, @Body List<FeedbackAnswer> answers);
}
