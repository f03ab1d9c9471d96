/*
 * Drives the absence screen: it fetches absence reports, reduces the response to a single display
 * status, and posts a new absence after the user confirms a dialog. loadAbsence attaches the
 * repository request as a source of absenceReport, and each emission sets absenceReport and
 * notAllowed. getAbsenceState combines these two with connectivity into one AbsenceStatus. Loading
 * starts at construction and repeats on resume and refresh, but is skipped while offline.
 * submitAbsence sends its result through submitRequests, which is observed forever from
 * construction until onCleared, and a successful post stores a report so the status becomes
 * CALLED_IN_SICK.
 */
package com.velsazo.mijnstucommapp.ui.screens.absence;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;

import kotlin.text.StringsKt;

import dialog.ModalDialogConfig;

import resource.Resource;

import repository.AbsenceRepository;

import network.RequestResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AbsenceViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    /**
     * The value of this header in the fetch response must contain POST_VERB for a new absence to
     * be allowed; the match is case-sensitive because ignoreCase is passed as false.
     */
    private static final String ALLOW_HEADER_NAME = "Allow";
    private static final String POST_VERB = "POST";

    private final MediatorLiveData<Integer> submitRequests =
            new MediatorLiveData<>();

    private final AbsenceRepository repository =
            new AbsenceRepository();

    // Kept so the same observer can be removed in onCleared.
    private final Observer<Integer> messageObserver;

    // The latest request, removed from absenceReport when the next load replaces it.
    private LiveData<Resource<List<AbsenceReport>>> request;

    /** Centralized derived state for absence UI. */
    public enum AbsenceStatus {
        /**
         * Only CALLED_IN_SICK carries a title; NO_INTERNET and NOT_ALLOWED carry only a subtitle,
         * and DONT_SHOW carries neither resource.
         */
        NO_INTERNET(null, R.string.fragment_absence_no_internet),
        CALLED_IN_SICK(R.string.absence_confirmed_title, R.string.absence_confirmed_sub_title),
        NOT_ALLOWED(null, R.string.absence_currently_not_possible),
        DONT_SHOW(null, null);

        private final Integer titleRes;
        private final Integer subTitleRes;

        AbsenceStatus(Integer titleRes, Integer subTitleRes) {
            this.titleRes = titleRes;
            this.subTitleRes = subTitleRes;
        }

        public final Integer getTitleRes() {
            return titleRes;
        }

        public final Integer getSubTitleRes() {
            return subTitleRes;
        }
    }

    /**
     * The checks run in priority order, and each call builds a new combined LiveData. Example:
     * with a stored report and notAllowed true, the result is CALLED_IN_SICK because the report
     * check comes before the notAllowed check; with no report and notAllowed null or false, the
     * result is DONT_SHOW.
     */
    public final LiveData<AbsenceStatus> getAbsenceState() {
        return LiveDataCombiner.combine(
                absenceReport,
                connected,
                notAllowed,
                (report, isConnected, isNotAllowed) -> {
                    if (hasNoInternet()) {
                        return AbsenceStatus.NO_INTERNET;
                    }
                    if (report != null) {
                        return AbsenceStatus.CALLED_IN_SICK;
                    }
                    if (Intrinsics.areEqual(Boolean.TRUE, isNotAllowed)) {
                        return AbsenceStatus.NOT_ALLOWED;
                    }
                    return AbsenceStatus.DONT_SHOW;
                }
        );
    }

    /**
     * absenceReport holds the first report of the latest fetch, or null when there is none;
     * notAllowed is true when a new absence may not be posted.
     */
    public final MediatorLiveData<AbsenceReport> absenceReport = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> notAllowed = new MutableLiveData<>();

    public AbsenceViewModel() {
        super(null, null, null, null, 15, null);
        messageObserver = this.messageState::emit;
        // observeForever keeps submitRequests active without a lifecycle owner, so a submit result
        // is handled even when no view is attached.
        this.submitRequests.observeForever(messageObserver);

        // Data is requested as soon as the view model is created, unless the device is offline.
        loadIfNeeded();

    }

    /**
     * Public accessor to refresh absence data when entering the fragment.
     */
    public final void reloadIfNeeded() {
        loadIfNeeded();
    }

    private void loadIfNeeded() {
        if (!isOffline()) {
            loadAbsence();
        }
    }

    @Override
    public void onResumeRefresh() {
        loadIfNeeded();
    }

    /**
     * Returns true when the resource has no data or holds an empty list. Examples: data [] gives
     * true, one report gives false, and no data gives true.
     */
    public final boolean isEmptyOrFailed(Resource<List<AbsenceReport>> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        boolean hasData = call.hasData();

        if (hasData) {
            // With data, only an empty list counts
            if (call.hasData()) {
                List<AbsenceReport> reports = call.getData();
                Intrinsics.checkNotNull(reports);
                return reports.isEmpty();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks whether the given [Resource] holds an API response that carries headers.
     *
     * @param call The resource wrapper returned from the repository
     * @return `true` if the response and its headers are present, `false` otherwise
     */
    public final boolean hasValidResponse(Resource<List<AbsenceReport>> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // All four must hold before isAbsenceAllowed reads the Allow header, so an error or a
        // missing response counts as not allowed.
        return call.status == Status.RESPONSE
                && call.result != null
                && call.result.getResponse() != null
                && call.result.getResponse().headers() != null;
    }

    /**
     * When posting is allowed, the report is cleared and notAllowed becomes false, so the state is
     * DONT_SHOW unless there is no internet. Otherwise the first report is stored, giving
     * CALLED_IN_SICK, or null is stored, giving NOT_ALLOWED.
     */
    private final void handleReportResponse(Resource<List<AbsenceReport>> res) {
        if (isAbsenceAllowed(res)) {
            absenceReport.setValue(null);
            notAllowed.setValue(false);
        } else {
            if (res.hasData() && !res.getData().isEmpty()) {
                absenceReport.setValue(res.getData().get(0));
            } else {
                absenceReport.setValue(null);
            }
            notAllowed.setValue(true);
        }
    }

    /**
     * Example: Allow "GET, POST" with an empty list gives true, the same header with one report
     * gives false, and "GET" alone gives false. A missing header or a missing response also gives
     * false.
     */
    private final boolean isAbsenceAllowed(Resource<List<AbsenceReport>> call) {
        if (hasValidResponse(call)) {
            RequestResult<List<AbsenceReport>> result = call.result;
            Intrinsics.checkNotNull(result);
            String allowHeader = result.getResponse().headers().get(ALLOW_HEADER_NAME);
            if (allowHeader == null) return false;
            return StringsKt.contains(allowHeader, POST_VERB, false) && isEmptyOrFailed(call);
        } else {
            return false;
        }
    }



    public final void loadAbsence() {
        loading.setValue(true);

        // Each call replaces the earlier request as the source of absenceReport.
        if (request != null) {
            absenceReport.removeSource(request);
        }
        request = repository.fetchAbsenceReports();
        absenceReport.addSource(request, (Resource res) -> {
            if (res != null) {
                // First handle basic state
                loading.setValue(res.status == Status.LOADING);
                if (res.isSuccess()) {
                    handleReportResponse(res);
                } else if (res.isError() && res.getError() != null && res.getError().getStatusCode() == 403) {
                    absenceReport.setValue(null);
                    notAllowed.setValue(true);
                } else if (res.isError()) {
                    absenceReport.setValue(null);
                    notAllowed.setValue(false);
                }
            }
        });
    }

    /**
     * Confirming the dialog runs submitAbsence through onDialogConfirmed; the cancel button has no
     * handler set here.
     */
    public final void showConfirmDialog() {
        ModalDialogConfig config = new ModalDialogConfig(null, 0, null, 0, null, 0, null, 0, null, 0, null, 0, null, 0, false, false, 0, 0, null, null, null, null, null, null, 0x00FFFFFF,null);
        config.setTitleRes(R.string.absence_dialog_title);
        config.setMessageRes(R.string.absence_dialog_message);
        config.setCancelRes(R.string.dialog_cancel);
        config.setConfirmRes(R.string.dialog_ok);

        config.setOnConfirm(() -> onDialogConfirmed(AbsenceViewModel.this));
        navigateToModalDialog(R.id.action_Absence_to_ModalDialog, false, "modal_dialog",config);
    }
    private static final void onDialogConfirmed(AbsenceViewModel model) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.submitAbsence();
    }

    /**
     * Each call adds a new source to submitRequests.
     */
    public final void submitAbsence() {
        loading.setValue(true);

        // Routed through submitRequests, whose permanent observer keeps this source subscribed.
        submitRequests.addSource(repository.postDescription(), (Resource call) -> handleAbsenceCall(AbsenceViewModel.this, call));
    }

    private static final void handleAbsenceCall(AbsenceViewModel model, Resource<?> call) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        // Loading is cleared on any result other than LOADING, and this happens before the success
        // or error branch runs.
        model.loading.setValue(call.status == Status.LOADING);
        if (call.isSuccess()) {
            // A default-built report is non-null, so the absence state switches to CALLED_IN_SICK
            // without a new fetch.
            model.absenceReport.setValue(new AbsenceReport(null, null, null, null, null, null, 63, null));
        } else if (call.isError()) {
            model.showErrorDialog();
        }
    }

    /**
     * Unlike the confirm dialog, this dialog sets no confirm action and only offers cancel.
     */
    public final void showErrorDialog() {
        ModalDialogConfig config = new ModalDialogConfig(null, 0, null, 0, null, 0, null, 0, null, 0, null, 0, null, 0, false, false, 0, 0, null, null, null, null, null, null, 0x00FFFFFF,null);
        config.setTitleRes(R.string.dialog_title_oops);
        config.setMessageRes(R.string.error_occurred);
        config.setCancelRes(R.string.dialog_cancel);
        navigateToModalDialog(R.id.action_Absence_to_ModalDialog, false, "modal_dialog", config);
    }

    @Override
    public void onRefresh() {
        // While offline, no fetch runs: the report is cleared and loading stops, and refreshing is
        // not set.
        if (isOffline()) {
            absenceReport.setValue(null);
            loading.setValue(false);
        } else {
            refreshing.setValue(true);
            loadAbsence();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This removes the observer added in the constructor, which observeForever would otherwise
        // keep attached beyond the view model's life.
        this.submitRequests.removeObserver(messageObserver);
    }

    /**
     * Holds no members and has no behaviour.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
