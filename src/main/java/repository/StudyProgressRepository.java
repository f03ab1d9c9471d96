/*
 * Extends ContentRepository so that fetchContent can serve the disclaimer, and adds two backend
 * reads that pass the caller's flag to handleResponseCached as its refresh argument. A study
 * program is asked for by the id of a StudyProgress item, so a caller first needs an item, such as
 * one from fetchStudyProgress, before it can call getStudyProgram.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import java.util.List;

import network.ApiClient;
import network.StudyProgressApi;
import resource.Resource;

/** The study progress, answered from the last answer unless forced, and its disclaimer. */
public class StudyProgressRepository extends ContentRepository {

    private static StudyProgressApi api() {
        return ApiClient.create(StudyProgressApi.class);
    }

    public LiveData<Resource<List<StudyProgress>>> fetchStudyProgress(boolean refresh) {
        MutableLiveData<Resource<List<StudyProgress>>> result = new MutableLiveData<>();
        // The LiveData is created here and filled through handleResponseCached, so the caller can
        // observe it right away.
        handleResponseCached(api().getStudyProgress(), result, refresh);
        return result;
    }

    public LiveData<Resource<StudyProgramWrapper>> getStudyProgram(StudyProgress studyProgress, boolean forceUpdate) {
        MutableLiveData<Resource<StudyProgramWrapper>> result = new MutableLiveData<>();
        // studyProgress must not be null; its id picks the program that is asked for.
        handleResponseCached(api().getStudyProgram(studyProgress.getId()), result, forceUpdate);
        return result;
    }

    public LiveData<Resource<Content>> fetchDisclaimer(boolean force) {
        // STUDY_PROGRESS_DISCLAIMER_TYPE is inherited from ContentRepository, and force is passed
        // through unchanged.
        return fetchContent(STUDY_PROGRESS_DISCLAIMER_TYPE, force);
    }
}
