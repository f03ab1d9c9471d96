/*
 * Loads the student's study programmes and an optional disclaimer through the repository and turns
 * them into observable screen state. Each load detaches the previous repository LiveData from its
 * MediatorLiveData and attaches the new one, whose callback updates the shared loading, error and
 * data values. The programme mediator is observed forever from construction until onCleared, so it
 * stays active with no screen attached. Derived LiveData, placeholder choices, chart flags and
 * formatted points, percentage and average texts all come from the latest programme list and the
 * study progress configuration.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudyProgress;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;
import app.ui.lists.ObservableState;

import repository.StudyProgressRepository;

import kotlin.NoWhenBranchMatchedException;

import detail.DetailLine;
import detail.DetailSection;
import detail.TextStyle;

import resource.Resource;

import utils.NumberFormatter;
import utils.ResourceUtils;

import studyprogress.ContentDescriptionType;
import studyprogress.PlaceholderStateMerger;
import studyprogress.PlaceholderTextMerger;

import java.util.ArrayList;
import java.util.List;

/** ViewModel responsible for retrieving and presenting the study progress overview screen state. */
public final class StudyProgressOverviewViewModel extends BaseViewModel {

  private final StudyProgressRepository studyProgressRepository =
      new StudyProgressRepository();

  private final ConfigProviderStudyProgress configProvider = new ConfigProviderStudyProgress();

  /**
   * Holds the disclaimer description text; it only gets a source when the configuration enables
   * the disclaimer, otherwise it never receives a value.
   */
  private final MediatorLiveData<String> disclaimer = new MediatorLiveData<>();

  /**
   * Latest successfully loaded programme list; it keeps its previous value while a request is
   * loading or has failed, since only successes are written.
   */
  private final MediatorLiveData<List<StudyProgress>> studyProgrammes = new MediatorLiveData<>();
  /**
   * Starts at 0 in the constructor and is changed by updateDetailIndex.
   */
  private final ObservableState<Integer> detailIndex =
      new ObservableState<>();
  private final ObservableState<Integer> selectedIndex =
      new ObservableState<>();
  /**
   * Keeps hasContent in step with the list: true exactly when the latest list holds at least one
   * programme.
   */
  private final Observer<List<StudyProgress>> observer =
      new Observer<

          List<StudyProgress>>() {
            @Override
            public void onChanged(List<StudyProgress> content) {
              hasContent.setValue(!content.isEmpty());
            }
          };
  /**
   * Starts false so no error shows before the first response; each study progress response then
   * sets it.
   */
  private final MutableLiveData<Boolean> errorVisible = new MutableLiveData<>(false);
  /**
   * Current repository sources, kept so the next load can detach them from their mediators.
   */
  private LiveData<Resource<List<StudyProgress>>> request;
  private LiveData<Resource<Content>> disclaimerRequest;

  /**
   * The loads start first, then the forever observer activates the programme mediator; a
   * MediatorLiveData only listens to its sources while it has an active observer, so without it
   * nothing would reach studyProgrammes until a screen subscribed.
   */
  public StudyProgressOverviewViewModel() {
    detailIndex.setValue(0);
    loadStudyProgress(false);
    loadDisclaimer(false);

    studyProgrammes.observeForever(observer);
  }

  /**
   * Does nothing when the configuration disables the disclaimer, leaving the text unset and
   * isLoading untouched; forced is handed to the repository, with onRefresh passing true.
   */
  private void loadDisclaimer(boolean forced) {
    if (configProvider.shouldDisplayStudyProgressDisclaimer()) {
      isLoading.setValue(true);

      // The previous request is detached first so a late result from it can no longer overwrite
      // the newer one.
      if (disclaimerRequest != null) {
        disclaimer.removeSource(disclaimerRequest);
      }
      disclaimerRequest = studyProgressRepository.fetchDisclaimer(forced);
      disclaimer.addSource(
          disclaimerRequest,
          (Resource<Content> call) -> {
            // Loading ends on any non-loading status, success or error, but only a success
            // replaces the text.
            isLoading.setValue(call.status == Status.LOADING);

            if (call.isSuccess()) disclaimer.setValue(call.getData().getDescription());
          });
    }
  }

  /**
   * isLoading is raised before the request is made so progress shows at once; refresh is forwarded
   * to the repository.
   */
  private void loadStudyProgress(boolean refresh) {
    isLoading.setValue(true);

    if (request != null) {
      studyProgrammes.removeSource(request);
    }
    request = studyProgressRepository.fetchStudyProgress(refresh);
    studyProgrammes.addSource(
        request,
        (Resource<List<StudyProgress>> call) -> {
          this.isLoading.setValue(call.status == Status.LOADING);
          // Error visibility follows each response, so a later success clears an earlier error.
          errorVisible.setValue(call.isError());

          if (call.isSuccess()) studyProgrammes.setValue(call.getData());
        });
  }

  public MediatorLiveData<String> getDisclaimer() {
    return disclaimer;
  }

  /**
   * Builds one section per programme with three lines: study as title, long name as subtitle and
   * description as description line. Each call returns a new mapped LiveData, so a caller should
   * keep the instance it observes.
   */
  public LiveData<List<DetailSection>> getProgrammeItems() {
    LiveData<List<DetailSection>> result =
        Transformations.map(studyProgrammes, (List<StudyProgress> program) -> {
          List<DetailSection> sections = new ArrayList<DetailSection>();

          for (StudyProgress elem : program) {
            String name = elem.getLongName();
            String degree = elem.getDescription();
            String study = elem.getStudy();

            List<DetailLine> summaryLines = new ArrayList<>();
            summaryLines.add(new DetailLine(study, TextStyle.TITLE));
            summaryLines.add(new DetailLine(name, TextStyle.SUBTITLE));
            summaryLines.add(new DetailLine(degree, TextStyle.DESCRIPTION));

            DetailSection section = new DetailSection(summaryLines);
            sections.add(section);
          }
          return sections;
        });
    return result;
  }

  /**
   * Returns 0 when no list has loaded yet and -1 when the item is not in the list, as List.indexOf
   * does.
   */
  public int indexOfProgress(StudyProgress item) {
    List<StudyProgress> studyPrograms = studyProgrammes.getValue();
    return (studyPrograms != null) ? studyPrograms.indexOf(item) : 0;
  }

  /**
   * Recomputed through the placeholder text merger whenever either the error flag or the list
   * changes.
   */
  public LiveData<Integer> getDataVisibility() {
    return LiveDataCombiner.combine(errorVisible, studyProgrammes, PlaceholderTextMerger.INSTANCE);
  }

  public ObservableState<Integer> getDetailIndex() {
    return detailIndex;
  }

  /**
   * True only for a non-null, non-empty disclaimer, so a disabled disclaimer is never visible.
   */
  public LiveData<Boolean> isDisclaimerVisible() {
    LiveData<Boolean> hasDisclaimer = Transformations.map(disclaimer, (String content) -> {
      return (content != null && !content.isEmpty());
    });

    return hasDisclaimer;
  }

  public ObservableState<Integer> getSelectedIndex() {
    return selectedIndex;
  }

  public MediatorLiveData<List<StudyProgress>> getStudyProgrammes() {
    return studyProgrammes;
  }

  /**
   * The selected programme travels as the "study_program" navigation argument.
   */
  public void navigateToDetail(StudyProgress sp) {
    navigate(R.id.action_StudyProgress_to_StudyProgressDetail, false, "study_program", sp);
  }

  /**
   * True only with two or more programmes; emits nothing until a list has loaded.
   */
  public LiveData<Boolean> getMultipleProgrammesState() {
    LiveData<Boolean> state =
        Transformations.map(studyProgrammes, (List<StudyProgress> list) -> list.size() > 1);
    return state;
  }

  public boolean showCenterImage() {
    return configProvider.shouldShowCenterImage();
  }

  /**
   * Combines the list with the offline state so the placeholder is re-evaluated when either
   * changes; the merger is given this view model.
   */
  public LiveData<PlaceholderType> getPlaceholderState() {
    MediatorLiveData<List<StudyProgress>> sourceA = studyProgrammes;
    ObservableState<Boolean> sourceB = offlineState;
    return LiveDataCombiner.combine(sourceA, sourceB, new PlaceholderStateMerger(this));
  }

  public static Integer getPlaceholderText(Boolean error, List<StudyProgress> data) {
    return resolvePlaceholderResId(error, data);
  }

  public static PlaceholderType getPlaceholderType(StudyProgressOverviewViewModel model,
      List<StudyProgress> content, Boolean offline) {
    return computePlaceholderType(model, content, offline);
  }

  /**
   * When the minimum is exactly the string "0", only the achieved points are shown; otherwise
   * points "30" and minimum "60" become their formatted values joined by " / ".
   */
  public String getPointsLabel(StudyProgress item) {
    String points = getPointsText(item);

    return ("0".equals(item.getMinimumPoints())) ? points
        : points + " / " + getMinimumPointsText(item);
  }

  /**
   * True if either the points or the minimum points string is non-empty.
   */
  public boolean hasPoints(StudyProgress item) {
    return hasText(item.getPoints()) || hasText(item.getMinimumPoints());
  }

  /**
   * Divides achieved by minimum points as floats. Example: 45 over 60 gives 75.0, formatted with
   * the configured decimals and followed by a percent sign. Positive points over a minimum of 0
   * give infinity and leave "-", 0 over 0 gives NaN and shows "0%", and a missing or unparsable
   * value also leaves "-".
   */
  public String getPercentageText(StudyProgress item) {
    // Default value, used when the percentage can't be calculated
    String studyPercentage = "-";

    boolean hasPointsData = item.getPoints() != null && item.getMinimumPoints() != null;

    // Try to calculate the percentage
    if (hasPointsData) {
      Float progress = NumberFormatter.parseFloat(item.getPoints());
      Float minimum = NumberFormatter.parseFloat(item.getMinimumPoints());

      if (minimum != null && progress != null) {
        double percentage = (progress / minimum) * 100;

        if (percentage != Double.POSITIVE_INFINITY) {
          String formatted;

          if (Double.isNaN(percentage)) {
            formatted = "0";
          } else {
            // Format the percentage with the configured amount of decimals
            formatted =
                NumberFormatter.formatDouble(percentage, configProvider.getPercentageAmountOfDecimals());
          }

          studyPercentage = String.format("%s%%", formatted);
        }
      }
    }

    return studyPercentage;
  }

  /**
   * Returns an empty string when progress or its average is null or empty; otherwise the average
   * is formatted to at most the configured number of decimals.
   */
  public String getAverageResultText(StudyProgress progress) {
    String average = "";

    if (hasText(progress != null ? progress.getAverageResult() : null)) {
      average = NumberFormatter.formatDecimal(progress != null ? progress.getAverageResult() : null,
          configProvider.getAverageResultMaxAmountOfDecimals());
    }

    return average;
  }

  /**
   * Builds accessibility text for one part of the programme card; each of the four description
   * types has a branch, and any other value throws.
   */
  public String getContentDescription(StudyProgress studyProgress,
      ContentDescriptionType contentDescriptionType) {
    String descriptionString;
    switch (contentDescriptionType) {
      case DROP_DOWN:
        final String programName = studyProgress.getLongName();
        final String degree = studyProgress.getDescription();
        final String study = studyProgress.getStudy();
        // Long name, description and study are joined into one string that fills the drop-down
        // format resource.
        final String programInfo = programName + " , " + degree + ", " + study;
        descriptionString =
            ResourceUtils.getFormattedString(R.string.study_progress_dropdown_content_description,
                programInfo);
        break;
      case ACHIEVED_ECS:
        final String achievedEcs = getPointsText(studyProgress);
        final String totalEcs = getMinimumPointsText(studyProgress);
        descriptionString = ResourceUtils.getFormattedString(
            R.string.study_progress_achieved_ecs_content_description,
            achievedEcs, totalEcs);
        break;
      case AVERAGE_RESULT:
        descriptionString = ResourceUtils.getString(R.string.study_progress_average_result) + ", "
            + getAverageResultText(studyProgress);
        break;
      case ACCOMPLISHED_PERCENTAGE:
        descriptionString = ResourceUtils.getString(R.string.study_progress_accomplished) + ", "
            + getPercentageText(studyProgress);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return descriptionString;
  }

  /**
   * An error flag of true wins over any data; otherwise a non-empty list and a null or empty list
   * map to different placeholder strings.
   */
  private static Integer resolvePlaceholderResId(Boolean error,
      List<StudyProgress> data) {
    if (error != null && error) {
      return R.string.study_progress_unable_to_retrieve_data;
    } else if (data != null && !data.isEmpty())
      return R.string.study_progress_detail_placeholder_no_results;

    return R.string.placeholder_no_study_progress;
  }

  /**
   * Achieved and minimum points use the same configured decimal count, so the two values in a
   * label match in precision.
   */
  private String getPointsText(StudyProgress progress) {
    return NumberFormatter.formatDecimal(progress.getPoints(), configProvider.getStudyPointsAmountOfDecimals());
  }

  private String getMinimumPointsText(StudyProgress progress) {
    return NumberFormatter.formatDecimal(progress.getMinimumPoints(), configProvider.getStudyPointsAmountOfDecimals());
  }

  /**
   * Offline status is read from the view model. Offline with no programmes gives NO_INTERNET, any
   * programmes give DONT_SHOW, and online with none gives NO_DATA.
   */
  private static PlaceholderType computePlaceholderType(StudyProgressOverviewViewModel context,
      List<StudyProgress> content, Boolean offline) {
    boolean hasOfflineNoContent = context.isOffline() && (content == null || content.isEmpty());
    boolean hasContent = content != null && !content.isEmpty();
    return hasOfflineNoContent ? PlaceholderType.NO_INTERNET
        : hasContent ? PlaceholderType.DONT_SHOW : PlaceholderType.NO_DATA;
  }

  public boolean showPercentageChart() {
    return configProvider.shouldShowProgressPercentageChart();
  }

  public boolean showProgressChart() {
    return configProvider.shouldShowStudyProgressChart();
  }

  /**
   * A resource id of 0 means no screen-specific logo is defined, so the menu logo is used instead.
   */
  public Drawable getLogoDrawable() {
    int resId = ResourceUtils.getResourceId("ic_logo_study_progress");

    return resId == 0 ? ResourceUtils.getDrawable(ResourceUtils.getResourceId("ic_logo_menu"))
        : ResourceUtils.getDrawable(resId);
  }

  /**
   * Sets 0 when the list has not loaded and -1 for an item that is not in it.
   */
  public void updateSelectedIndex(StudyProgress studyProgress) {
    List<StudyProgress> studyProgrammes = this.studyProgrammes.getValue();
    int index = studyProgrammes != null ? studyProgrammes.indexOf(studyProgress) : 0;
    this.selectedIndex.setValue(index);
  }

  public void updateDetailIndex(StudyProgress studyProgress) {
    List<StudyProgress> studyProgrammes = this.studyProgrammes.getValue();
    int index = studyProgrammes != null ? studyProgrammes.indexOf(studyProgress) : 0;
    this.detailIndex.setValue(index);
  }

  /**
   * Passes false to both loads, unlike onRefresh, which passes true and also raises refreshing.
   */
  @Override
  public void onReload() {
    loadStudyProgress(false);
    loadDisclaimer(false);
  }

  @Override
  public void onRefresh() {
    refreshing.setValue(true);
    loadStudyProgress(true);
    loadDisclaimer(true);
  }

  private static Boolean hasText(String value) {
    return value != null && !value.isEmpty();
  }

  /**
   * Removes the forever observer added in the constructor so the mediator no longer holds this
   * view model after it is cleared.
   */
  @Override
  protected void onCleared() {
    super.onCleared();
    studyProgrammes.removeObserver(observer);
  }
}
