/*
 * Drives the dashboard screen. On construction it reads which info boxes the dashboard config
 * shows. For each shown card (timetable, enrollment progress, news, results) it asks
 * DashboardRepository for a LiveData of Resource and feeds it into a lazily created
 * MediatorLiveData. When the timetable is shown it also loads subscriptions through
 * TimetableSubscriptionRepository. Each load replaces the mediator's previous source, and the
 * static handlers copy successful data into the mediator, set that card's error flag and rewrite
 * the shared loading state, which the observe methods then combine with the offline state into
 * visibility flags and placeholder string ids.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAppVersion;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderCheckIn;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import dashboard.DashboardInfoBox;

import enrollment.EnrollmentActions;
import enrollment.EnrollmentFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import repository.DashboardRepository;
import repository.TimetableSubscriptionRepository;

import resource.Resource;

import results.ResultsActions;
import results.ResultsFormatter;

import timetable.TimetableActions;
import timetable.TimetableFormatter;

import java.util.ArrayList;
import java.util.List;

import utils.CommonIntentsUtils;
import utils.DateFormatter;
import utils.DateUtils;
import utils.LogTag;
import utils.Logger;
import utils.ResourceUtils;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;
import app.ui.lists.ObservableState;

/**
 * Implements ResultsActions, TimetableActions and EnrollmentActions mostly by forwarding to
 * ResultsFormatter, TimetableFormatter and EnrollmentFormatter with itself as the first argument;
 * openEventDetail navigates instead of forwarding.
 */
public final class DashboardViewModel extends BaseViewModel implements ResultsActions, TimetableActions, EnrollmentActions {
    /**
     * Companion holds no state and its constructor is private, so this field is its only instance.
     */
    public static final Companion Companion = new Companion();
    private int selectedIndex;
    /**
     * Stored by setForceRefresh and read only by emitRefreshTrigger; the load methods take their
     * own forceRefresh argument instead of this field.
     */
    private boolean forceRefresh;
    private final DashboardRepository dashboardRepository;
    private final TimetableSubscriptionRepository timetableSubscriptionRepository;
    private final CommonIntentsUtils commonIntentsUtils;
    private final ConfigProviderDashboard configProviderDashboard;
    private final ConfigProviderAppVersion configProviderAppVersion;
    private final ConfigProviderTimetable configProviderTimetable;
    private final ConfigProviderCheckIn configProviderCheckIn;
    private final ConfigProviderResults configProviderResults;
    private final ResourceUtils resourceUtils;
    private final DateFormatter dateTimeStringUtils;
    /**
     * Set in the constructor and again in reload, each time from configProviderDashboard.
     */
    private final MutableLiveData<List<DashboardInfoBox>> visibleInfoBoxes;
    /**
     * Fired through call() by triggerReload; nothing in this class observes it.
     */
    private final ObservableState<Object> reloadSignal;
    /**
     * Receives false from setForceRefresh and the stored forceRefresh value from
     * emitRefreshTrigger.
     */
    private final ObservableState<Boolean> refreshTrigger;
    /**
     * Each Lazy builds its MediatorLiveData on the first getter call, and the unchecked casts in
     * the getters rely on the types built in the constructor's lambdas. For visible cards that
     * first call happens inside the constructor's loadDashboardContent.
     */
    private final Lazy newsLazy;
    private final Lazy resultsLazy;
    private final Lazy enrollmentLazy;
    private final Lazy timetableLazy;
    private final Lazy subscriptionsLazy;
    /**
     * Whether each card's latest answer was an error (resource.isError()); false at the start. The
     * visibility and placeholder combiners read them.
     */
    private MutableLiveData<Boolean> timetableError;
    private MutableLiveData<Boolean> resultsError;
    private MutableLiveData<Boolean> newsError;
    private MutableLiveData<Boolean> enrollmentError;
    /**
     * Computed once in the constructor from the box list; loadDashboardContent, onRefresh and
     * onRetry load only cards whose flag is true. reload re-reads the box list into
     * visibleInfoBoxes but leaves these flags as they were.
     */
    private boolean newsVisible;
    private boolean resultsVisible;
    private boolean timetableVisible;
    private boolean enrollmentVisible;
    // The latest source of each mediator, removed when the next load replaces it.
    private LiveData<Resource<List<EnrollmentProgress>>> enrollmentSource;
    private LiveData<Resource<List<News>>> newsSource;
    private LiveData<Resource<List<Result>>> resultsSource;
    private LiveData<Resource<List<TimetableEvent>>> timetableSource;
    private LiveData<Resource<List<Subscription>>> subscriptionsSource;

    public static final class Companion {
        private Companion() {}
    }

    /**
     * The box list must be read and the four flags set before loadDashboardContent runs, because
     * it checks them. With an empty box list no card loads and no subscriptions are requested.
     */
    public DashboardViewModel(@NotNull DashboardRepository dashboardRepository,
                               @NotNull TimetableSubscriptionRepository timetableSubscriptionRepository,
                               @NotNull CommonIntentsUtils commonIntentsUtils,
                               @NotNull ConfigProviderDashboard configProviderDashboard,
                               @NotNull ConfigProviderAppVersion configProviderAppVersion,
                               @NotNull ConfigProviderTimetable configProviderTimetable,
                               @NotNull ConfigProviderCheckIn configProviderCheckIn,
                               @NotNull ConfigProviderResults configProviderResults,
                               @NotNull ResourceUtils resourceUtils,
                               @NotNull DateFormatter dateTimeStringUtils) {
        super(null, null, null, null, 15, null);
        this.dashboardRepository = dashboardRepository;
        this.timetableSubscriptionRepository = timetableSubscriptionRepository;
        this.commonIntentsUtils = commonIntentsUtils;
        this.configProviderDashboard = configProviderDashboard;
        this.configProviderAppVersion = configProviderAppVersion;
        this.configProviderTimetable = configProviderTimetable;
        this.configProviderCheckIn = configProviderCheckIn;
        this.configProviderResults = configProviderResults;
        this.resourceUtils = resourceUtils;
        this.dateTimeStringUtils = dateTimeStringUtils;
        this.visibleInfoBoxes = new MutableLiveData<>();
        this.reloadSignal = new ObservableState<>();
        this.refreshTrigger = new ObservableState<>();
        this.newsLazy = LazyKt.lazy(() -> new MediatorLiveData<List<News>>());
        this.resultsLazy = LazyKt.lazy(() -> new MediatorLiveData<List<Result>>());
        this.timetableLazy = LazyKt.lazy(() -> new MediatorLiveData<List<TimetableEvent>>());
        this.subscriptionsLazy = LazyKt.lazy(() -> new MediatorLiveData<List<Subscription>>());
        this.enrollmentLazy = LazyKt.lazy(() -> new MediatorLiveData<List<EnrollmentProgress>>());
        this.timetableError = new MutableLiveData<>(false);
        this.resultsError = new MutableLiveData<>(false);
        this.newsError = new MutableLiveData<>(false);
        this.enrollmentError = new MutableLiveData<>(false);
        List<DashboardInfoBox> boxes = configProviderDashboard.getVisibleDashboardInfoBoxes();
        this.visibleInfoBoxes.setValue(boxes);
        this.newsVisible = boxes.contains(DashboardInfoBox.NEWS);
        this.resultsVisible = boxes.contains(DashboardInfoBox.RESULTS);
        this.timetableVisible = boxes.contains(DashboardInfoBox.TIMETABLE);
        this.enrollmentVisible = boxes.contains(DashboardInfoBox.ENROLLMENT_PROGRESS);
        // The first load passes false, unlike onRefresh, which passes true.
        loadDashboardContent(false);
        // Subscriptions are only needed for the timetable placeholder, so they load only with the
        // timetable card.
        if (this.timetableVisible) {
            loadSubscriptions();
        }
    }

    @NotNull
    public final MutableLiveData<List<DashboardInfoBox>> getVisibleInfoBoxes() {
        return this.visibleInfoBoxes;
    }

    @NotNull
    public final ObservableState<Object> getReloadSignal() {
        return this.reloadSignal;
    }

    @NotNull
    public final ObservableState<Boolean> getRefreshTrigger() {
        return this.refreshTrigger;
    }

    @NotNull
    public final ConfigProviderResults getConfigProviderResults() {
        return this.configProviderResults;
    }

    public final MediatorLiveData<List<News>> getNewsItems() {
        return (MediatorLiveData) this.newsLazy.getValue();
    }

    public final MediatorLiveData<List<Result>> getResultItems() {
        return (MediatorLiveData) this.resultsLazy.getValue();
    }

    public final MediatorLiveData<List<TimetableEvent>> getTimetableEvents() {
        return (MediatorLiveData) this.timetableLazy.getValue();
    }

    /**
     * Private, so the view sees subscriptions only through observeTimetablePlaceholder.
     */
    private final MediatorLiveData<List<Subscription>> getSubscriptions() {
        return (MediatorLiveData) this.subscriptionsLazy.getValue();
    }

    public final MediatorLiveData<List<EnrollmentProgress>> getEnrollmentItems() {
        return (MediatorLiveData) this.enrollmentLazy.getValue();
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Clears the repository cache before loading and then loads with forceRefresh false; unlike
     * onRefresh and onRetry it does not reload subscriptions.
     */
    public final void reload() {
        this.dashboardRepository.clearCache();
        this.visibleInfoBoxes.setValue(this.configProviderDashboard.getVisibleDashboardInfoBoxes());
        loadDashboardContent(false);
    }

    /**
     * Starts up to four loads in a fixed order: timetable, enrollment, news, results. Each feeds
     * its own mediator and error flag, so one card's answer never changes another card's items.
     */
    private final void loadDashboardContent(boolean forceRefresh) {
        Logger.debug(LogTag.DASHBOARD, "loadDashboardContent: timetable=" + this.timetableVisible + " enrollmentProgress=" + this.enrollmentVisible + " news=" + this.newsVisible + " results=" + this.resultsVisible);
        if (this.timetableVisible) {
            loadTimetable(forceRefresh);
        }
        if (this.enrollmentVisible) {
            loadEnrollmentProgress(forceRefresh);
        }
        if (this.newsVisible) {
            loadNews(forceRefresh);
        }
        if (this.resultsVisible) {
            loadResults(forceRefresh);
        }
    }

    private final void loadEnrollmentProgress(boolean forceRefresh) {
        MediatorLiveData<List<EnrollmentProgress>> enrollmentItems = getEnrollmentItems();
        // Each load replaces the earlier source, so only the latest answer feeds this handler.
        if (enrollmentSource != null) {
            enrollmentItems.removeSource(enrollmentSource);
        }
        enrollmentSource = this.dashboardRepository.getEnrollmentProgress(forceRefresh);
        // The field is updated before addSource, so it always names the source currently attached
        // and the next load can detach it.
        enrollmentItems.addSource(enrollmentSource, resource -> onEnrollmentResult(this, resource));
    }

    private final void loadNews(boolean forceRefresh) {
        MediatorLiveData<List<News>> newsItems = getNewsItems();
        if (newsSource != null) {
            newsItems.removeSource(newsSource);
        }
        newsSource = this.dashboardRepository.getNews(forceRefresh, 5);
        newsItems.addSource(newsSource, resource -> onNewsResult(this, resource));
    }

    /**
     * Keeps the flag for a later emitRefreshTrigger and at once pushes false to refreshTrigger, so
     * observers see false until that emit.
     */
    public final void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        this.refreshTrigger.setValue(false);
    }

    private final void loadResults(boolean forceRefresh) {
        MediatorLiveData<List<Result>> resultItems = getResultItems();
        if (resultsSource != null) {
            resultItems.removeSource(resultsSource);
        }
        resultsSource = this.dashboardRepository.getResults(forceRefresh);
        resultItems.addSource(resultsSource, resource -> onResultsResult(this, resource));
    }

    private final void loadTimetable(boolean forceRefresh) {
        MediatorLiveData<List<TimetableEvent>> timetableEvents = getTimetableEvents();
        if (timetableSource != null) {
            timetableEvents.removeSource(timetableSource);
        }
        timetableSource = this.dashboardRepository.getTimetableEvents(2, forceRefresh);
        timetableEvents.addSource(timetableSource, resource -> onTimetableResult(this, resource));
    }

    /**
     * Sets the shared loading flag to true before the request; onSubscriptionsResult then
     * overwrites it on each emission. The new repository LiveData is fetched before the old source
     * is removed and attached only after that.
     */
    private final void loadSubscriptions() {
        this.loading.setValue(true);
        MediatorLiveData<List<Subscription>> subscriptions = getSubscriptions();
        LiveData<Resource<List<Subscription>>> subscriptionsLivedata = this.timetableSubscriptionRepository.getSubscriptions();
        if (subscriptionsSource != null) {
            subscriptions.removeSource(subscriptionsSource);
        }
        subscriptionsSource = subscriptionsLivedata;
        subscriptions.addSource(subscriptionsLivedata, call -> onSubscriptionsResult(this, call));
    }

    /**
     * Marks refreshing and forces every visible card to reload, plus subscriptions when the
     * timetable shows; onRetry does the same without force and without touching refreshing.
     */
    @Override
    public void onRefresh() {
        this.refreshing.setValue(true);
        loadDashboardContent(true);
        if (this.timetableVisible) {
            loadSubscriptions();
        }
    }

    @Override
    public void onRetry() {
        loadDashboardContent(false);
        if (this.timetableVisible) {
            loadSubscriptions();
        }
    }

    @NotNull
    public final LiveData<Boolean> observeEnrollmentVisibility() {
        // Combines the error flag with the items through enrollmentVisibility; news, results and
        // timetable below follow the same pattern with their own flag and mediator.
        return LiveDataCombiner.combine(this.enrollmentError, getEnrollmentItems(), (error, list) -> enrollmentVisibility(error, list));
    }

    @NotNull
    public final LiveData<Integer> observeEnrollmentPlaceholder() {
        // Has no error input, so enrollmentPlaceholder can only choose between the no-internet and
        // no-data texts.
        return LiveDataCombiner.combine(getEnrollmentItems(), this.offlineState, (list, offline) -> enrollmentPlaceholder(this, list, offline));
    }

    @NotNull
    public final LiveData<Boolean> observeNewsVisibility() {
        return LiveDataCombiner.combine(this.newsError, getNewsItems(), (error, list) -> newsVisibility(error, list));
    }

    public final boolean isCheckInEnabled() {
        return this.configProviderCheckIn.isEnabled();
    }

    @NotNull
    public final LiveData<Integer> observeNewsPlaceholder() {
        // Error flag, items and offline state all trigger a recalculation; newsPlaceholder decides
        // which string id results.
        return LiveDataCombiner.combineThree(this.newsError, getNewsItems(), this.offlineState, (error, list, offline) -> newsPlaceholder(this, error, list, offline));
    }

    @NotNull
    public final LiveData<Boolean> observeResultsVisibility() {
        return LiveDataCombiner.combine(this.resultsError, getResultItems(), (error, list) -> resultsVisibility(error, list));
    }

    @NotNull
    public final LiveData<Integer> observeResultsPlaceholder() {
        return LiveDataCombiner.combineThree(this.resultsError, getResultItems(), this.offlineState, (error, list, offline) -> resultsPlaceholder(this, error, list, offline));
    }

    @NotNull
    public final LiveData<Boolean> observeTimetableVisibility() {
        return LiveDataCombiner.combine(this.timetableError, getTimetableEvents(), (error, list) -> timetableVisibility(error, list));
    }

    @NotNull
    public final LiveData<Integer> observeTimetablePlaceholder() {
        // Includes the subscriptions mediator as well as the events, so the no-subscriptions text
        // can appear once subscriptions arrive even if the events mediator emits nothing new.
        return LiveDataCombiner.combineFour(this.timetableError, getSubscriptions(), this.offlineState, getTimetableEvents(),
                (error, subscriptions, offline, events) -> timetablePlaceholder(this, error, subscriptions, offline, events));
    }

    public final void openNews() {
        navigate$default(this, R.id.action_Dashboard_to_News, false, null, null, 12, null);
    }

    public final void openNewsDetail(@NotNull News news) {
        // Navigates with the item under the key "news"; the other detail methods use
        // "enrollment_progress", "result" and "event" the same way.
        navigate(R.id.action_Dashboard_to_NewsDetail, false, "news", news);
    }

    public final void openEnrollmentProgress() {
        navigate$default(this, R.id.action_Dashboard_to_Enrollment_progress, false, null, null, 12, null);
    }

    public final void openEnrollmentProgressDetail(@NotNull EnrollmentProgress enrollmentProgress) {
        navigate(R.id.action_Dashboard_to_Enrollment_progress_Detail, false, "enrollment_progress", enrollmentProgress);
    }

    public final void openTimetable() {
        navigate$default(this, R.id.action_Dashboard_to_TimetableNew, false, null, null, 12, null);
    }

    public final void openResults() {
        navigate$default(this, R.id.action_Dashboard_to_Results, false, null, null, 12, null);
    }

    public final void openResultDetail(@NotNull Result result) {
        navigate(R.id.action_Dashboard_to_ResultDetail, false, "result", result);
    }

    public final void openQrCodeScanner() {
        navigate$default(this, R.id.action_Dashboard_to_QRCodeScanner, false, null, null, 12, null);
    }

    public final void openCommonIntent() {
        this.commonIntentsUtils.launch();
    }

    @NotNull
    public final String getUpdateText() {
        return this.configProviderAppVersion.updateText();
    }

    public final void triggerReload() {
        this.reloadSignal.call();
    }

    public final void emitRefreshTrigger() {
        // Publishes the value last given to setForceRefresh, or false if it was never called.
        this.refreshTrigger.setValue(Boolean.valueOf(this.forceRefresh));
    }

    public final boolean isNotFirstContentCard(@NotNull DashboardInfoBox dashboardInfoBox) {
        return !this.configProviderDashboard.isFirstContentCard(dashboardInfoBox);
    }

    /**
     * A null course code is treated like an empty one, so both give false; a code with at least
     * one character gives true. hasMutationDate applies the same rule to the mutation date.
     */
    public final boolean hasCourseCode(@NotNull Result result) {
        CharSequence courseCode = result.getCourseCode();
        return (courseCode == null ? "" : courseCode).length() > 0;
    }

    public final boolean hasMutationDate(@NotNull Result result) {
        CharSequence mutationDate = result.getMutationDate();
        return (mutationDate == null ? "" : mutationDate).length() > 0;
    }

    @NotNull
    public final LiveData<Boolean> observeAnyContent() {
        // Recomputes whenever any of the four mediators emits; anyContent decides the value.
        return LiveDataCombiner.combineFour(getTimetableEvents(), getEnrollmentItems(), getNewsItems(), getResultItems(),
                (events, enrollments, news, results) -> anyContent(events, enrollments, news, results));
    }

    @NotNull
    public final LiveData<Boolean> observeMultipleNews() {
        // True for two or more news items, e.g. one item gives false and two give true.
        return Transformations.map(getNewsItems(), list -> multipleNews(list));
    }

    @NotNull
    public final LiveData<Boolean> observeMultipleEnrollments() {
        // Needs three or more entries, unlike news: two entries give false, three give true.
        return Transformations.map(getEnrollmentItems(), list -> multipleEnrollments(list));
    }

    private static final Boolean multipleNews(List newsItems) {
        return newsItems.size() > 1;
    }

    private static final Boolean multipleEnrollments(List enrollmentList) {
        return enrollmentList.size() > 2;
    }

    // The offline source only triggers a recalculation; the state itself is read from isOffline().
    private static final Integer enrollmentPlaceholder(DashboardViewModel dashboardViewModel, List list, boolean offline) {
        // Offline with a null or empty list gives the no-internet text; every other case, offline
        // with items included, gives no-data.
        return dashboardViewModel.isOffline() && (list == null || list.isEmpty())
                ? R.string.dashboard_enrollment_progress_placeholder_no_internet
                : R.string.dashboard_enrollment_progress_placeholder_no_data;
    }

    /**
     * Starts from the unable-to-retrieve text and keeps it when error is true. Otherwise offline
     * with a null or empty list gives no-internet, and a non-null empty list gives no-data. A
     * non-empty list, or a null list while online, keeps unable-to-retrieve; e.g. error=false,
     * online, list=[a] returns unable-to-retrieve.
     */
    private static final int newsPlaceholder(DashboardViewModel dashboardViewModel, Boolean error, List list, Boolean offline) {
        int placeholder = R.string.dashboard_news_placeholder_unable_to_retrieve_data;
        if (error == null || !error) {
            if (dashboardViewModel.isOffline() && (list == null || list.isEmpty())) {
                placeholder = R.string.dashboard_news_placeholder_no_internet;
            } else if (list != null && list.isEmpty()) {
                placeholder = R.string.dashboard_news_placeholder_no_data;
            }
        }
        return placeholder;
    }

    /**
     * Same decision order as newsPlaceholder, using the results strings.
     */
    private static final int resultsPlaceholder(DashboardViewModel dashboardViewModel, Boolean error, List list, Boolean offline) {
        int placeholder = R.string.dashboard_results_placeholder_unable_to_retrieve_data;
        if (error == null || !error) {
            if (dashboardViewModel.isOffline() && (list == null || list.isEmpty())) {
                placeholder = R.string.dashboard_results_placeholder_no_internet;
            } else if (list != null && list.isEmpty()) {
                placeholder = R.string.dashboard_results_placeholder_no_data;
            }
        }
        return placeholder;
    }

    /**
     * Unlike news and results, the offline check comes first and ignores the error flag, so
     * offline with no events gives no-internet even when error is true. No-subscriptions needs no
     * error, a non-null empty subscription list and the config's module timetable subscription
     * option. Everything else, e.g. online with events, gives unable-to-retrieve.
     */
    private static final int timetablePlaceholder(DashboardViewModel dashboardViewModel, Boolean error, List subscriptions, Boolean offline, List events) {
        boolean isOffline = dashboardViewModel.isOffline();
        int placeholder = R.string.dashboard_timetable_placeholder_unable_to_retrieve_data;
        if (isOffline && (events == null || events.isEmpty())) {
            placeholder = R.string.dashboard_timetable_placeholder_no_internet;
        } else if ((error == null || !error) && subscriptions != null && subscriptions.isEmpty()
                && dashboardViewModel.configProviderTimetable.hasModuleTimetableSubscription()) {
            placeholder = R.string.dashboard_timetable_placeholder_no_subscriptions;
        }
        return placeholder;
    }

    /**
     * Yields true exactly when the list is null or empty, for either error value: error=true with
     * list=[a] gives false, and error=false with list=[] gives true.
     */
    private static final Boolean enrollmentVisibility(Boolean error, List list) {
        return (error != null ? error.booleanValue() : false) && (list == null || list.isEmpty())
                || (list == null || list.isEmpty());
    }

    /**
     * Same rule as enrollmentVisibility, applied to news.
     */
    private static final Boolean newsVisibility(Boolean error, List list) {
        return (error != null ? error.booleanValue() : false) && (list == null || list.isEmpty())
                || (list == null || list.isEmpty());
    }

    /**
     * Same rule as enrollmentVisibility, applied to results.
     */
    private static final Boolean resultsVisibility(Boolean error, List list) {
        return (error != null ? error.booleanValue() : false) && (list == null || list.isEmpty())
                || (list == null || list.isEmpty());
    }

    /**
     * Same rule as enrollmentVisibility, applied to timetable events.
     */
    private static final Boolean timetableVisibility(Boolean error, List list) {
        return (error != null ? error.booleanValue() : false) && (list == null || list.isEmpty())
                || (list == null || list.isEmpty());
    }

    /**
     * Every emission, LOADING included, rewrites the shared loading flag, so with several cards
     * loading at once the last emission wins. Items change only on success, so an error leaves the
     * previous list in place, while any non-error emission resets the error flag to false.
     */
    private static final void onEnrollmentResult(DashboardViewModel dashboardViewModel, Resource resource) {
        dashboardViewModel.loading.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            ((MutableLiveData) dashboardViewModel.getEnrollmentItems()).setValue(resource.getData());
        }

        dashboardViewModel.enrollmentError.setValue(resource.isError());
    }

    /**
     * Same steps as onEnrollmentResult, applied to the news mediator and newsError.
     */
    private static final void onNewsResult(DashboardViewModel dashboardViewModel, Resource resource) {
        dashboardViewModel.loading.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            ((MutableLiveData) dashboardViewModel.getNewsItems()).setValue(resource.getData());
        }

        dashboardViewModel.newsError.setValue(resource.isError());
    }

    /**
     * Same steps as onEnrollmentResult, applied to the results mediator and resultsError.
     */
    private static final void onResultsResult(DashboardViewModel dashboardViewModel, Resource resource) {
        dashboardViewModel.loading.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            ((MutableLiveData) dashboardViewModel.getResultItems()).setValue(resource.getData());
        }

        dashboardViewModel.resultsError.setValue(resource.isError());
    }

    /**
     * Same steps as onEnrollmentResult, applied to the timetable mediator and timetableError.
     */
    private static final void onTimetableResult(DashboardViewModel dashboardViewModel, Resource resource) {
        dashboardViewModel.loading.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            ((MutableLiveData) dashboardViewModel.getTimetableEvents()).setValue(resource.getData());
        }

        dashboardViewModel.timetableError.setValue(resource.isError());
    }

    /**
     * Only success changes anything beyond loading, and it sets no error flag. It hashes the list,
     * with null counting as 0, and asks the repository whether that hash differs from the stored
     * one. Equal elements in the same order give the same hash, so only a different list or a new
     * order counts as a change. The new hash is stored right after the cache is cleared, so a
     * later answer with the same list finds no change.
     */
    private static final void onSubscriptionsResult(DashboardViewModel dashboardViewModel, Resource resource) {
        int subscriptionsHash;
        dashboardViewModel.loading.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            ArrayList list = (ArrayList) resource.getData();
            if (list != null) {
                subscriptionsHash = list.hashCode();
            } else {
                subscriptionsHash = 0;
            }
            // Clear the cached timetable when the subscriptions have changed
            if (dashboardViewModel.timetableSubscriptionRepository.hasSubscriptionsChanged(subscriptionsHash)) {
                dashboardViewModel.timetableSubscriptionRepository.clearTimetableCache();
                dashboardViewModel.timetableSubscriptionRepository.storeSubscriptionsHash(subscriptionsHash);
            }
            // Published only after the cache check, so observers of the timetable placeholder see
            // the list that matches the stored hash.
            dashboardViewModel.getSubscriptions().setValue(list);
        }
    }

    /**
     * True when at least one of the four lists is non-null and non-empty; a mediator that never
     * received data counts as empty.
     */
    private static final boolean anyContent(List events, List enrollments, List news, List results) {
        return (events != null && !events.isEmpty()) || (enrollments != null && !enrollments.isEmpty())
                || (news != null && !news.isEmpty()) || (results != null && !results.isEmpty());
    }

    @NotNull
    public final String describeNews(@NotNull News newsItem) {
        List<News> list = getNewsItems().getValue();
        // The position is 1-based, e.g. the third of five items gives "3 of 5". A null list gives 1
        // of the limit of 5 passed to getNews in loadNews, and an item not in the list gives 0.
        int position = list != null ? list.indexOf(newsItem) + 1 : 1;
        String positionText = ResourceUtils.getString(R.string.dashboard_news_item_x_of_x, String.valueOf(position),
                list != null ? String.valueOf(list.size()) : "5");
        // Joins the position text, the title and the publish date, converted with
        // DateUtils.toDateTime and formatted with DateFormatter.formatDate, separated by ", ".
        return positionText + ", " + newsItem.getTitle() + ", "
                + DateFormatter.formatDate(DateUtils.toDateTime(newsItem.getDatePublished()));
    }

    /**
     * The grade helpers forward to ResultsFormatter with this model first and a results config
     * chosen by the caller, which getConfigProviderResults can supply.
     */
    public String getGradeText(Result result, ConfigProviderResults results) {
        return ResultsFormatter.getGradeText(this, result, results);
    }

    public String formatGrade(String mark, ConfigProviderResults results) {
        return ResultsFormatter.formatGrade(this, mark, results);
    }

    public int getGradeColor(String mark, ConfigProviderResults results) {
        return ResultsFormatter.getGradeColor(this, mark, results);
    }

    @Override
    public String describeResult(int textRes, Result result, ConfigProviderResults results) {
        return ResultsFormatter.describeResult(this, textRes, result, results);
    }

    /**
     * Each timetable check forwards to TimetableFormatter with this model as the first argument.
     */
    @Override
    public boolean isCancelled(TimetableEvent event) {
        return TimetableFormatter.isCancelled(this, event);
    }

    @Override
    public boolean isModified(TimetableEvent event) {
        return TimetableFormatter.isModified(this, event);
    }

    @Override
    public boolean isExam(TimetableEvent event) {
        return TimetableFormatter.isExam(this, event);
    }

    @Override
    public String formatTime(String dateTime) {
        return TimetableFormatter.formatTime(this, dateTime);
    }

    @Override
    public boolean isFinished(TimetableEvent event) {
        return TimetableFormatter.isFinished(this, event);
    }

    @Override
    public String describeEvent(TimetableEvent event, Context context) {
        return TimetableFormatter.describeEvent(this, event, context);
    }

    /**
     * The one TimetableActions method that navigates rather than formats; the event goes under the
     * key "event".
     */
    @Override
    public void openEventDetail(TimetableEvent event) {
        navigate(R.id.action_Dashboard_to_TimetableEventDetail, false, "event", event);
    }

    @Override
    public boolean isCurrent(TimetableEvent event) {
        return TimetableFormatter.isCurrent(this, event);
    }

    @Override
    public boolean isOnline(TimetableEvent event) {
        return TimetableFormatter.isOnline(this, event);
    }

    /**
     * The enrollment helpers forward to EnrollmentFormatter in the same way as the timetable
     * checks.
     */
    @Override
    public String getProgressText(EnrollmentProgress progress) {
        return EnrollmentFormatter.getProgressText(this, progress);
    }

    @Override
    public int getStatusIcon(EnrollmentProgressItem item) {
        return EnrollmentFormatter.getStatusIcon(this, item);
    }

}
