/*
 * Loads surveys from the repository, keeps those that are active and not completed, and publishes
 * them through a MediatorLiveData. loadSurveys swaps the mediator's single repository source, and
 * onSurveysLoaded turns each emitted Resource into the loading flag and the filtered list. A
 * forever-observer copies whether the list is empty into isEmpty until onCleared removes it. The
 * placeholder text and placeholder type are derived from the list together with the
 * internet-availability state.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.models.survey.SurveyState;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;

import repository.ActiveSurveyHolder;
import repository.SurveyRepository;

import resource.Resource;

import java.util.ArrayList;
import java.util.List;

public final class SurveyOverviewViewModel extends BaseViewModel {

    private final SurveyRepository surveyRepository;
    /**
     * Holds the filtered list. Only onSurveysLoaded writes it.
     */
    private final MediatorLiveData<List<Survey>> surveysLiveData = new MediatorLiveData<>();

    /**
     * The observer is kept in a field so that onCleared can remove this exact instance.
     * observeForever has no lifecycle to detach it.
     */
    private final Observer<List<Survey>> surveysObserver = list -> updateEmptyState(list);
    // The repository source of the last load, replaced by the next one.
    private LiveData<Resource<List<Survey>>> request;

    public SurveyOverviewViewModel(SurveyRepository surveyRepository) {
        this.surveyRepository = surveyRepository;

        loadSurveys(false);

        // This always-active observer keeps the mediator active. MediatorLiveData only forwards
        // values from its sources while it has an active observer, so without it the repository
        // results would not arrive unless the UI was observing.
        surveysLiveData.observeForever(surveysObserver);
    }

    private void updateEmptyState(List<Survey> surveys) {
        isEmpty.setValue(surveys == null || surveys.isEmpty());
    }

    public MediatorLiveData<List<Survey>> getSurveys() {
        return surveysLiveData;
    }

    public void reloadSurveys() {
        loadSurveys(false);
    }

    /**
     * compareWithApi is true only when the user pulls to refresh. Each call replaces the
     * repository source of the previous one on the mediator.
     */
    private void loadSurveys(boolean compareWithApi) {
        isLoading.setValue(true);

        if (request != null) {
            // Dropping the old source first means a slower earlier request cannot overwrite the
            // list after a newer load.
            surveysLiveData.removeSource(request);
        }
        request = surveyRepository.fetchSurveys(compareWithApi);
        surveysLiveData.addSource(request, resource -> onSurveysLoaded(resource));
    }

    private void onSurveysLoaded(Resource<List<Survey>> resource) {
        if (resource == null) {
            return;
        }

        // Loading stays true only while the status is LOADING. Any other status clears it.
        isLoading.setValue(resource.status == Status.LOADING);

        List<Survey> surveys = resource.getData();
        // A resource with no data leaves the last published list in place.
        if (surveys == null) {
            return;
        }

        // The active filter runs first, then completed surveys are dropped. For example, three
        // surveys where one is inactive and another completed leave one shown.
        surveysLiveData.setValue(filterIncomplete(ActiveSurveyHolder.INSTANCE.filterActive(surveys)));
    }

    /**
     * Returns the surveys that should be displayed, leaving out those in state [SurveyState.COMPLETED].
     */
    private List<Survey> filterIncomplete(List<Survey> surveys) {
        List<Survey> filterdSurveys = new ArrayList<>();
        for (Survey survey : surveys) {
            // A survey whose state is null is not COMPLETED, so it is kept.
            if (survey.getState() != SurveyState.COMPLETED) {
                filterdSurveys.add(survey);
            }
        }
        return filterdSurveys;
    }

    public LiveData<Integer> getNoDataMessage() {
        return LiveDataCombiner.combine(surveysLiveData, isInternetAvailable,
                (surveys, internetAvailable) -> noDataMessage(this, surveys, internetAvailable));
    }

    public LiveData<PlaceholderType> getPlaceholderType() {
        return LiveDataCombiner.combine(surveysLiveData, isInternetAvailable,
                (surveys, internetAvailable) -> placeholderType(this, surveys, internetAvailable));
    }

    public void openSurvey(Survey survey) {
        navigate(R.id.action_SurveyChooser_to_Survey, false, "survey_id", survey.getId());
    }

    @Override
    public void onRefresh() {
        // Marks the refresh as started before starting the API-comparing load.
        isRefreshing.setValue(true);

        loadSurveys(true);
    }

    @Override
    public void onReload() {
        loadSurveys(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // This releases the forever-observer attached in the constructor.
        surveysLiveData.removeObserver(surveysObserver);
    }

    /**
     * Offline with an empty or null list gives the no-internet text. Every other case gives the
     * no-surveys text, including offline with surveys present.
     */
    private static Integer noDataMessage(SurveyOverviewViewModel viewModel, List<Survey> surveys, Boolean isInternetAvailable) {
        // isInternetAvailable is consumed to trigger LiveData computation
        return viewModel.isOffline() && (surveys == null || surveys.isEmpty())
                ? R.string.placeholder_survey_overview_no_internet
                : R.string.placeholder_no_surveys;
    }

    /**
     * Example: offline and empty gives NO_INTERNET, online and empty gives NO_DATA, and any
     * non-empty list gives DONT_SHOW.
     */
    private static PlaceholderType placeholderType(SurveyOverviewViewModel viewModel, List<Survey> surveys, Boolean isInternetAvailable) {
        // isInternetAvailable is consumed to trigger LiveData computation
        return viewModel.isOffline() && (surveys == null || surveys.isEmpty())
                ? PlaceholderType.NO_INTERNET
                : (surveys == null || surveys.isEmpty()) ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }
}
