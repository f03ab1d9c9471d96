package com.velsazo.mijnstucommapp.ui.screens.student_support.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentSupport;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.ui.lists.BaseViewModel;

import app.ui.lists.LiveDataCombiner;

import repository.StudentSupportRepository;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import status.StudentSupportStatus;

import utils.StringUtils;

import resource.Resource;

public final class StudentSupportOverviewViewModel extends BaseViewModel {

    public static final Companion companion = new Companion();

    /**
     * Returns the text resource ID for the placeholder state.
     *
     * @param error whether the last load call failed
     * @param issues current list of issues
     * @param isOnline current network state
     * @return string resource ID
     */
    private static int getPlaceholderTextRes(Boolean error, List<Issue> issues, Boolean isOnline) {
        // Order matters. Offline with a null or empty list wins over an error, an error comes
        // next, and anything else is "no data". isOnline is unboxed here, so it must not be null.
        return (!isOnline && (issues == null || issues.isEmpty()))
                ? R.string.student_support_overview_placeholder_no_internet
                : (error != null && error)
                ? R.string.student_support_overview_unable_to_retrieve_data
                : R.string.student_support_overview_placeholder_no_data;

    }

    /**
     * Decides the placeholder type based on the error state and the loaded issues.
     */
    private static PlaceholderType placeholderTypeFor(Boolean error, List<Issue> issues) {
        // An error hides the placeholder. Only a non-null empty list gives NO_DATA. A null list,
        // for example before the first load, gives DONT_SHOW.
        return (error != null && error)
                ? PlaceholderType.DONT_SHOW
                : (issues != null && issues.isEmpty())
                ? PlaceholderType.NO_DATA
                : PlaceholderType.DONT_SHOW;
    }

    /**
     * Determines the placeholder type based on the network state and the loaded issues.
     */
    private static PlaceholderType placeholderFor(
            StudentSupportOverviewViewModel viewModel,
            List<Issue> issues,
            Boolean ignored
    ) {
        // The third argument is not read. Offline state comes from viewModel.isOffline(), and a
        // change in isOnline only triggers a new evaluation. Here a null list counts as no data,
        // unlike in placeholderTypeFor.
        return viewModel.isOffline() && (issues == null || issues.isEmpty())
                ? PlaceholderType.NO_INTERNET
                : (issues == null || issues.isEmpty())
                ? PlaceholderType.NO_DATA
                : PlaceholderType.DONT_SHOW;
    }

    /**
     * Backing list of the loaded issues.
     */
    private final MediatorLiveData<List<Issue>> mutableIssues = new MediatorLiveData<>();
    /**
     * A read-only view of the same object, so observers of issues see every value set on
     * mutableIssues.
     */
    private final LiveData<List<Issue>> issues = mutableIssues;

    private final StudentSupportRepository repository = new StudentSupportRepository();
    private final ConfigProviderStudentSupport configProvider = new ConfigProviderStudentSupport();

    private final Observer<List<Issue>> issuesObserver;
    private final MutableLiveData<Boolean> isError = new MutableLiveData<>(Boolean.FALSE);
    private LiveData<Resource<List<Issue>>> request;

    public StudentSupportOverviewViewModel() {
        super();
        // hasIssues is true only for a non-empty list.
        issuesObserver = issues -> hasIssues.setValue(!(issues == null || issues.isEmpty()));
        // Removed again in onCleared, because observeForever has no lifecycle owner.
        issues.observeForever(issuesObserver);
    }

    /**
     * Returns the live list of issues (used for RecyclerView and hasIssues).
     */
    public LiveData<List<Issue>> getIssues() {
        return issues;
    }

    /**
     * Returns true if the list is null or empty.
     */
    public LiveData<Boolean> isIssueListEmpty() {
        // The sense is the opposite of hasIssues: this emits true when there is nothing to show.
        // Each call makes a new LiveData.
        LiveData<Boolean> map = Transformations.map(mutableIssues, items -> items == null || items.isEmpty());
        return map;
    }

    /**
     * Returns the indicator color for a status.
     */
    public int getStatusIndicatorColor(String statusKey) {
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusKey);
        return configProvider.getStudentSupportIndicatorColor(status);
    }

    /**
     * Returns the text resource for a status.
     */
    public int getStatusTextRes(String statusKey) {
        return configProvider.getStudentSupportStatusForString(statusKey).textRes;
    }

    /**
     * Normalizes a status string and converts it to lowercase.
     *
     * @param status The status string to normalize.
     * @return The normalized status string.
     */
    public String normalizeStatusKey(String status) {
        return StringUtils.toKey(StringUtils.clean(status)).toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the color for the add-ticket button.
     */
    public int getAddTicketButtonColor() {
        return configProvider.getAddTicketButtonColor();
    }

    /**
     * Returns a LiveData stream of the placeholder type,
     * always reflecting the combination of isError + mutableIssues.
     */
    public LiveData<PlaceholderType> getPlaceholderType() {
        // Each call builds a new combined LiveData, so call it once per observer.
        return LiveDataCombiner.combineTwo(isError, mutableIssues, StudentSupportOverviewViewModel::placeholderTypeFor);
    }

    /**
     * Returns a reactive LiveData stream of the placeholder text string ID.
     * <p>
     * The returned LiveData emits a new string resource ID whenever any of its input sources change:
     * <ul>
     *     <li>{@code isError} — whether the last data load operation failed</li>
     *     <li>{@code mutableIssues} — the latest list of support issues (can be null or empty)</li>
     *     <li>{@code isOnline} — current network availability state</li>
     * </ul>
     * <p>
     * The logic is centralized via {@link #getPlaceholderTextRes(Boolean, List, Boolean)}.
     *
     * @return LiveData emitting the appropriate string resource ID based on current state
     */
    public LiveData<Integer> getPlaceholderTextLive() {
        return LiveDataCombiner.combineThree(isError, mutableIssues, isOnline, StudentSupportOverviewViewModel::getPlaceholderTextRes);
    }

    /**
     * Produces a {@link LiveData} that emits the correct {@link PlaceholderType} for the
     * no-data UI based on a combination of the loaded issues list and the current network status.
     *
     * <p>
     * This getter combines the "mutableIssues" list with the "isOnline" LiveData; the
     * placeholder logic resides in
     * {@link #placeholderFor(StudentSupportOverviewViewModel, List, Boolean)}.
     * </p>
     *
     * @return A {@link LiveData} of {@link PlaceholderType}, indicating whether
     * to show no data, no internet, or no placeholder at all.
     */
    public LiveData<PlaceholderType> getNoDataPlaceholderType() {
        return LiveDataCombiner.combineTwo(mutableIssues, isOnline, (items, online) -> placeholderFor(this, items, online));
    }

    /**
     * Loads student support issues from the repository.
     *
     * @param forceRefresh true for manual refresh, false for initial/auto load
     */
    private void loadIssues(boolean forceRefresh) {
        this.isLoading.setValue(Boolean.TRUE);

        // The previous fetch is removed first, so only the latest one feeds the list.
        if (request != null) {
            this.mutableIssues.removeSource(request);
        }
        request = repository.fetchIssues(forceRefresh);
        this.mutableIssues.addSource(request, call -> {
            // Loading stays true only while the resource reports LOADING, so each emission
            // overrides the TRUE set above.
            isLoading.setValue(call.status == Status.LOADING);

            if (call.isSuccess()) {
                mutableIssues.setValue(call.getData());
            } else if (call.isError()) {
                // On error the list is replaced with an empty one, so stale issues are not shown
                // next to the error. LOADING emissions leave the list as it is.
                mutableIssues.setValue(CollectionsKt.emptyList());
            }

            // This is reset on every emission, so a LOADING or success update clears an earlier
            // error.
            isError.setValue(call.isError());
        });
    }

    @Override
    public void onRefreshRequested() {
        // Only a manual refresh sets isRefreshing and forces the repository to reload.
        isRefreshing.setValue(true);
        loadIssues(true);
    }

    /**
     * Performs a silent refresh of student support issues.
     */
    @Override
    public void onRefreshSilently() {
        loadIssues(false);
    }

    /**
     * Public entry point to trigger a silent retry/reload.
     */
    public void refreshIssues() {
        loadIssues(false);
    }

    /**
     * Removes the issues observer.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        mutableIssues.removeObserver(issuesObserver);
    }

    /**
     * Navigates to the Report Issue screen.
     */
    public void onReportIssueClicked() {
        navigateTo(R.id.action_StudentSupport_to_StudentSupportReportIssueActivity, false, null, null);
    }

    /**
     * Navigates to StudentSupportOverview Detail Screen.
     */
    public void onIssueClicked(Issue item) {
        // The receiving screen has to read the issue under this same key.
        navigateTo(R.id.action_StudentSupport_to_StudentSupportDetail, false, "student_support_issue_item", item);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
