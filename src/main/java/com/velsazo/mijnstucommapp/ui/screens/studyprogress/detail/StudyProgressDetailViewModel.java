/*
 * Holds the state for a study progress detail screen. Once a StudyProgress is supplied, a
 * repository request runs, and each successful result is stored in studyProgramWrapper.
 * selectedIndex chooses the program whose courses are listed. Each getter builds a fresh derived
 * LiveData from these sources: the course list, title sections, components, placeholder message
 * and type, and hasComponents. load and refresh do nothing until setStudyProgress has stored a
 * value. A forever observer keeps hasData in step with the wrapper, and onCleared removes it.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudyProgress;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;
import app.ui.lists.ObservableState;

import repository.StudyProgressRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import detail.DetailLine;
import detail.DetailSection;
import detail.TextStyle;

import kotlin.Lazy;
import kotlin.LazyKt;

import resource.Resource;

import utils.FormatUtils;

public final class StudyProgressDetailViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion();

    public final MediatorLiveData<StudyProgramWrapper> studyProgramWrapper = new MediatorLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<StudyProgress> studyProgress = new MutableLiveData<>();
    /**
     * Written only by emitSelectedIndex, which re-sends the current selection to whoever observes
     * this state.
     */
    private final ObservableState<Integer> refreshTrigger = new ObservableState<>();

    private final Lazy repository = LazyKt.lazy(() -> new StudyProgressRepository());
    private final Lazy studyProgressConfig = LazyKt.lazy(() -> new ConfigProviderStudyProgress());
    private final Lazy resultsConfig = LazyKt.lazy(() -> new ConfigProviderResults());
    /**
     * Kept in a field so that onCleared can detach the exact instance registered with
     * observeForever.
     */
    private final Observer<StudyProgramWrapper> studyProgramObserver;

    /**
     * Starts false. Each load result then overwrites it with that result's isCached() flag.
     */
    private final MutableLiveData<Boolean> loadFailed;
    private LiveData<Resource<StudyProgramWrapper>> request;

    public StudyProgressDetailViewModel() {
        super();
        studyProgramObserver = content -> updateHasComponents(content);
        loadFailed = new MutableLiveData<>(Boolean.FALSE);
        studyProgramWrapper.observeForever(studyProgramObserver);
    }

    private static List<Course> getCoursesForIndex(Integer index, StudyProgramWrapper wrapper) {
        ArrayList<Course> courses;
        // The index must lie in 0..size-1. A null wrapper, a null index or an out-of-range index,
        // such as -1 from indexOf, yields an empty list instead of an exception.
        if ((wrapper != null ? wrapper.getComponents() : null) != null && index != null
                && wrapper.getComponents().size() > index && index >= 0) {
            courses = wrapper.getComponents().get(index).getCourses();
            // A selected program whose course list is null throws here rather than showing an
            // empty list.
            Objects.requireNonNull(courses);
        } else {
            courses = new ArrayList<>();
        }
        return courses;
    }

    private static List<DetailSection> toTitleItems(StudyProgramWrapper wrapper) {
        List<DetailSection> result = new ArrayList<>();
        // Produces one section per program, each holding a single small title line. A null wrapper
        // or null components give an empty list.
        if ((wrapper != null ? wrapper.getComponents() : null) != null) {
            for (StudyProgram program : wrapper.getComponents()) {
                String title = program.getName();
                List<DetailLine> lines = new ArrayList<>();
                lines.add(new DetailLine(title, TextStyle.TITLE_SMALL_SINGLE_LINE));
                result.add(new DetailSection(lines));
            }
        }
        return result;
    }

    private static int resolvePlaceholderMessage(Boolean loadFailed, List<Course> courses, Boolean online) {
        // Checks run in priority order. The no-internet message applies only when offline with no
        // courses. For example, offline with 3 courses and loadFailed true gives "unable to
        // retrieve". A null online value counts as not offline.
        if (online != null && !online && (courses == null || courses.isEmpty())) {
            return R.string.study_progress_detail_placeholder_no_internet;
        }
        if (loadFailed != null && loadFailed) {
            return R.string.placeholder_results_unable_to_retrieve_data;
        }
        return R.string.study_progress_detail_placeholder_no_results;
    }

    /**
     * Does nothing until setStudyProgress has supplied a value. Each call replaces the previous
     * repository LiveData as the source, and its results go through handleLoadResult.
     */
    private void loadStudyProgress(boolean forceUpdate) {
        if (studyProgress.getValue() == null) {
            return;
        }
        loading.setValue(Boolean.TRUE);
        StudyProgressRepository studyProgressRepository = getRepository();
        StudyProgress progress = studyProgress.getValue();
        Objects.requireNonNull(progress);
        // Detaches the previous request so that an older response can no longer overwrite the
        // wrapper once a new request has started.
        if (request != null) {
            studyProgramWrapper.removeSource(request);
        }
        request = studyProgressRepository.getStudyProgram(progress, forceUpdate);
        studyProgramWrapper.addSource(request, call -> handleLoadResult(call));
    }

    private void handleLoadResult(Resource<StudyProgramWrapper> call) {
        // Loading stays true only while the result's status is LOADING, so any other status clears
        // the spinner.
        loading.setValue(call.status == Status.LOADING);
        loadFailed.setValue(call.isCached());
        if (call.isSuccess()) {
            studyProgramWrapper.setValue(call.getData());
            // Only the first successful result selects index 0. Later results keep the index the
            // user chose.
            if (selectedIndex.getValue() == null) {
                selectedIndex.setValue(0);
            }
        }
    }

    private PlaceholderType resolvePlaceholderType(StudyProgramWrapper wrapper, Boolean online) {
        Collection<StudyProgram> components;
        if (wrapper != null) {
            components = wrapper.getComponents();
        } else {
            components = null;
        }
        // A null wrapper and an empty or null component list are treated alike as having no data.
        boolean isEmpty = components == null || components.isEmpty();
        // Offline and empty gives NO_INTERNET, online and empty gives NO_DATA, and any non-empty
        // list hides the placeholder.
        return isOffline() && isEmpty ? PlaceholderType.NO_INTERNET
                : isEmpty ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }

    public final String formatDecimal(String value) {
        // Null and non-empty strings are formatted, while an empty string is returned unchanged.
        return value == null || !Objects.equals(value, "")
                ? FormatUtils.formatDecimals(value, getResultsConfig().getNumberOfDecimalsInResults())
                : value;
    }

    public final void emitSelectedIndex() {
        // When nothing is selected yet, no trigger is emitted.
        if (selectedIndex.getValue() != null) {
            refreshTrigger.setValue(selectedIndex.getValue());
        }
    }

    public final void selectProgram(StudyProgram program) {
        StudyProgramWrapper wrapper = studyProgramWrapper.getValue();
        Integer index = null;
        Collection<StudyProgram> components;
        if (wrapper != null) {
            components = wrapper.getComponents();
        } else {
            components = null;
        }
        if (components != null && !components.isEmpty()) {
            if (wrapper != null) {
                ArrayList<StudyProgram> programs = wrapper.getComponents();
                if (programs != null) {
                    // indexOf returns -1 for a program not in the list. That value is still
                    // stored, and getCoursesForIndex then yields an empty course list.
                    index = programs.indexOf(program);
                }
            }
            if (index != null) {
                selectedIndex.setValue(index);
            }
        }
    }

    public final void setStudyProgress(StudyProgress studyProgress) {
        this.studyProgress.setValue(studyProgress);
        loadStudyProgress(false);
    }

    @Override
    public void refresh() {
        // Marks the refreshing state and forces the repository to bypass whatever the non-forced
        // path would return.
        refreshing.setValue(Boolean.TRUE);
        loadStudyProgress(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // observeForever is not tied to a lifecycle, so without this removal the observer would
        // keep receiving updates after the ViewModel is cleared.
        studyProgramWrapper.removeObserver(studyProgramObserver);
    }

    private static List<StudyProgram> toComponents(StudyProgramWrapper wrapper) {
        return wrapper != null ? wrapper.getComponents() : null;
    }

    private ConfigProviderResults getResultsConfig() {
        return (ConfigProviderResults) resultsConfig.getValue();
    }

    private ConfigProviderStudyProgress getStudyProgressConfig() {
        return (ConfigProviderStudyProgress) studyProgressConfig.getValue();
    }

    private StudyProgressRepository getRepository() {
        return (StudyProgressRepository) repository.getValue();
    }

    private void updateHasComponents(StudyProgramWrapper content) {
        Collection<StudyProgram> components = content.getComponents();
        // hasData is false for both a null list and an empty list.
        hasData.setValue(!(components == null || components.isEmpty()));
    }

    private static Boolean containsComponents(StudyProgramWrapper program) {
        Collection<StudyProgram> components = program.getComponents();
        return !(components == null || components.isEmpty());
    }

    public final String formatAmount(String amount) {
        return FormatUtils.formatDecimals(amount, getStudyProgressConfig().getAmountOfDecimals());
    }

    public final LiveData<List<Course>> getCourseList() {
        // Each call creates a new combined LiveData. getPlaceholderMessage therefore gets its own
        // course-list instance, separate from one the UI may hold.
        return LiveDataCombiner.combine(selectedIndex, studyProgramWrapper,
                (index, wrapper) -> getCoursesForIndex(index, wrapper));
    }

    public final LiveData<List<DetailSection>> getTitleItems() {
        return Transformations.map(studyProgramWrapper, wrapper -> toTitleItems(wrapper));
    }

    public final LiveData<List<StudyProgram>> getComponentList() {
        return Transformations.map(studyProgramWrapper, wrapper -> toComponents(wrapper));
    }

    public final LiveData<Integer> getPlaceholderMessage() {
        // The message is recomputed whenever the load-failed flag, the course list or the online
        // state changes.
        return LiveDataCombiner.combine3(loadFailed, getCourseList(), isOnline,
                (failed, courses, online) -> resolvePlaceholderMessage(failed, courses, online));
    }

    public final int getMarkColor(String mark) {
        ConfigProviderResults results = getResultsConfig();
        // A null mark throws before any colour is looked up in the results config.
        Objects.requireNonNull(mark);
        return results.getMarkColor(mark);
    }

    public final int getPercentageAsInt(String percentage) {
        FormatUtils formatUtils = FormatUtils.INSTANCE;
        Objects.requireNonNull(percentage);
        // The cast truncates toward zero. For example, a parsed 0.429 becomes 42.9 and then 42.
        return (int) (formatUtils.toFloatValue(percentage) * 100);
    }

    public final ObservableState<Integer> getRefreshTrigger() {
        return refreshTrigger;
    }

    public final void executeRunnable(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public final LiveData<Boolean> getHasComponents() {
        return Transformations.map(studyProgramWrapper, wrapper -> containsComponents(wrapper));
    }

    public final boolean isPercentage(String text) {
        // True only for the exact string "percentage", compared case-sensitively.
        return text != null && text.length() != 0 && Objects.equals(text, "percentage");
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        return LiveDataCombiner.combine(studyProgramWrapper, isOnline,
                (wrapper, online) -> resolvePlaceholderType(wrapper, online));
    }

    @Override
    public void load() {
        // A plain load uses forceUpdate false, unlike refresh.
        loadStudyProgress(false);
    }

    public static final class Companion {
        private Companion() {}
    }
}
