package network;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** The backend's study progress: the student's programmes, and one programme in detail. */
public interface StudyProgressApi {

    @GET("api/study-progress")
    ApiCall<List<StudyProgress>> getStudyProgress();

    @GET("api/study-progress/{id}")
    ApiCall<StudyProgramWrapper> getStudyProgram(@Path("id") String id);
}
