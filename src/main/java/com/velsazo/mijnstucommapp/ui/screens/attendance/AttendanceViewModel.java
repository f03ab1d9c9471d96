/*
 * Backs the attendance screen: it fetches attendance figures and an optional disclaimer through a
 * lazily created repository and exposes them as LiveData. Each load detaches the previous
 * repository source of attendanceCourses or attendanceDisclaimer before attaching the new one. The
 * attendance handler fills the hour texts, five percentages and the course list, and records
 * whether the result was an error. The summary text, empty-state text, placeholder and section
 * visibility are combined or mapped from these fields, several of them also gated by flags from
 * the attendance config provider. Loads start at construction and repeat on resume, are forced on
 * refresh, and the course list is observed forever until onCleared to keep hasCourses in step.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAttendance;
import com.velsazo.mijnstucommapp.models.attendance.Attendance;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceStats;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;

import kotlin.Lazy;
import kotlin.LazyKt;

import repository.AttendanceRepository;

import resource.Resource;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import utils.DateFormatter;
import utils.DateUtils;
import utils.NumberFormatter;
import utils.ResourceUtils;

import mapper.PlaceholderMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the Attendance screen.
 * <p>
 * Loads attendance data and the disclaimer, and handles refresh.
 */
public final class AttendanceViewModel extends BaseViewModel {

    /**
     * This shared instance is passed into the static percentageOf and withDateSuffix wrappers.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * attendanceDisclaimer receives the disclaimer content's description; attendanceCourses
     * receives the course list from the latest attendance result.
     */
    public final MediatorLiveData<String> attendanceDisclaimer = new MediatorLiveData<>();
    public final MediatorLiveData<List<AttendanceInfo>> attendanceCourses = new MediatorLiveData<>();

    private final Observer<List<AttendanceInfo>> courseListObserver;
    /**
     * These are the requests currently attached as sources, kept so the next load can detach them.
     */
    private LiveData<Resource<Attendance>> attendanceRequest;
    private LiveData<Resource<Content>> disclaimerRequest;

    // region Data fields
    public final MutableLiveData<String> attendedHoursText = new MutableLiveData<>();
    public final MutableLiveData<String> totalHoursText = new MutableLiveData<>();

    /**
     * Each value is part * 100 / total, computed from the relative stats in setPercentageValues.
     */
    public final MutableLiveData<Double> attendedPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> authorizedPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> unauthorizedPercentage = new MutableLiveData<>();
    public final MutableLiveData<Double> unknownPercentage = new MutableLiveData<>();

    /**
     * This value comes from the same relative stats as the other percentages, and is 0 when their
     * total is 0.
     */
    public final MutableLiveData<Double> minimumPercentage = new MutableLiveData<>();

    // Tracks whether attendance loading ended in an error state.
    private final MutableLiveData<Boolean> hasError;

    /**
     * The repository and the config provider are each created on first access through their
     * getters.
     */
    private final Lazy<AttendanceRepository> repositoryLazy =
            LazyKt.lazy(() -> new AttendanceRepository());

    private final Lazy<ConfigProviderAttendance> configProviderLazy =
            LazyKt.lazy(() -> new ConfigProviderAttendance());
    // endregion

    public AttendanceViewModel() {
        super(null, null, null, null, 15, null);
        courseListObserver = list -> updateHasCourses(this, list);
        // hasError starts as false, so before any result the empty-state text depends only on
        // connectivity and the course list.
        hasError = new MutableLiveData<>(false);
        // Both loads start without forcing as soon as the view model exists.
        loadAttendance(false);
        loadDisclaimer(false);
        // Keep a reference to the observer so it can be removed in onCleared.
        attendanceCourses.observeForever(courseListObserver);
    }

    // region ViewModel overrides
    @Override
    public void onResumeRefresh() {
        loadAttendance(false);
        loadDisclaimer(false);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh forces both loads, whereas onResumeRefresh passes false.
        refreshing.setValue(true);
        loadAttendance(true);
        loadDisclaimer(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        attendanceCourses.removeObserver(courseListObserver);
    }
    // endregion

    // region LiveData transformations
    public final LiveData<String> formatPercentageWithText(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The map re-runs on every new attendedPercentage: the value is formatted with one
        // decimal, then " % " and the caller's text are appended.
        LiveData<String> lv = Transformations.map(attendedPercentage, percentage -> NumberFormatter.format(percentage, 1) + " % " + text);
        Intrinsics.checkNotNullExpressionValue(lv, "map(attendedPercentage) \u2026ercentage, 1)} % $text\" }");
        return lv;
    }

    public final LiveData<String> getAttendedSummary() {
        AttendanceViewModel model = this;
        // unknownPercentage is read when the text is built rather than combined; setPercentageValues
        // sets it before the combined values, so each load rebuilds the summary with it.
        return LiveDataCombiner.combine(attendedPercentage, authorizedPercentage, unauthorizedPercentage, minimumPercentage,
                (attended, authorized, unauthorized, minimum) ->
                        buildSummaryText(model, attended, authorized, unauthorized, minimum));
    }


    /**
     * Priority: offline with a null or empty course list gives the no-internet text, then an error
     * gives the unable-to-retrieve text, and otherwise the plain empty text. A null connectivity
     * value counts as online.
     */
    public final LiveData<Integer> getEmptyStateText() {
        return LiveDataCombiner.combine(hasError, attendanceCourses, connected,
                (hasErr, coursesList, isConnected) -> getEmptyStateResId(hasErr, coursesList, isConnected));
    }

    public final LiveData<Boolean> shouldShowRecentAbsences() {
        AttendanceViewModel model = this;
        // ConfigProvider decides whether the section stays visible.
        LiveData<Boolean> lv = Transformations.map(attendanceCourses,
                courses -> hasRecentAbsences(model, courses));
        Intrinsics.checkNotNullExpressionValue(lv, "map(attendanceCourses) {\u2026howRecentAbsencesInfo() }");
        return lv;
    }

    public final LiveData<Boolean> hasMinimumPercentage() {
        // True when a minimum percentage above zero is set.
        LiveData<Boolean> lv = Transformations.map(minimumPercentage, percentage -> isPositive(percentage));
        Intrinsics.checkNotNullExpressionValue(lv, "map(minimumPercentage) {\u2026ouble -> percentage > 0 }");
        return lv;
    }

    public final boolean shouldShowDataExplanation() {
        // This is read from the config on every call rather than cached.
        return getConfigProvider().shouldShowAttendanceDataExplanation();
    }

    public final LiveData<Boolean> hasDisclaimer() {
        AttendanceViewModel model = this;
        // Disclaimer visibility depends on both config and non-empty API description.
        LiveData<Boolean> lv = Transformations.map(attendanceDisclaimer, disclaimer -> hasDisclaimerText(model, disclaimer));
        Intrinsics.checkNotNullExpressionValue(lv, "map(attendanceDisclaimer\u2026disclaimer.isNotEmpty() }");
        return lv;
    }
    // endregion

    // region Attendance Calculations (Used Only For Strings)
    public final String getDisplayDescription(AttendanceInfo attendanceInfo) {
        // Examples: a description "sick" is returned as it is; an empty or null description with
        // type 2 gives the unauthorized label; type 1 or a null type gives the authorized label.
        Intrinsics.checkNotNullParameter(attendanceInfo, "attendanceInfo");
        // Without a description, fall back to a label based on the type.
        if (attendanceInfo.getDescription() == null || attendanceInfo.getDescription().length() <= 0) {
            Integer num = null;

            if (attendanceInfo.getType() != null) {
                num = attendanceInfo.getType();
            }

            if (num != null && num == 2) {
                return ResourceUtils.getString(R.string.attendance_unauthorized);
            }
            return ResourceUtils.getString(R.string.attendance_authorized);
        }
        return attendanceInfo.getDescription();
    }

    public final String formatAttendanceDate(AttendanceInfo attendance) {
        Intrinsics.checkNotNullParameter(attendance, "attendance");
        DateTime startTime = DateUtils.toDateTime(attendance.getStartDate());
        DateTime endTime = DateUtils.toDateTime(attendance.getEndDate());

        // Build the notation key from the config flags.
        String notationKey = getConfigProvider().isStartDateEnabledInTimeNotation() + "-" + getConfigProvider().isEndDateEnabledInTimeNotation() + "-" + getConfigProvider().isTimeEnabledInTimeNotation();

        String dateTime = "";

        // Only four keys produce date text; every other combination, including
        // "false-false-false", leaves it empty. The today suffix applies only in the two range
        // cases, and only when a description exists.
        switch (notationKey) {
            case "true-true-true":
                // Full date-time range; suffix only when a description exists.
                dateTime += DateFormatter.formatDateTimeRange(startTime, endTime, ResourceUtils.getLocale());
                if (attendance.getDescription() != null && attendance.getDescription().length() > 0) {
                    dateTime = Companion.withDateSuffix(Companion,dateTime, startTime);
                }
                break;
            case "true-true-false":
                // Date-only range; suffix only when a description exists.
                dateTime += DateFormatter.formatDateRange(startTime, endTime, ResourceUtils.getLocale());
                if (attendance.getDescription() != null && attendance.getDescription().length() > 0) {
                    dateTime = Companion.withDateSuffix(Companion,dateTime, startTime);
                }
                break;
            case "true-false-false":
                // Start date only; end date omitted.
                dateTime += DateFormatter.formatDate(startTime, ResourceUtils.getLocale());
                break;
            case "true-false-true":
                // Start time only.
                dateTime += DateFormatter.formatTime(startTime);
                break;
            case "false-false-false":
                // When notation is disabled, leave the date portion empty.
            default:
                break;
        }

        // The status label is empty without a description, so the result then starts with a space.
        // Example: no description and key "false-true-true" gives " ".
        String status = getStatusLabel(attendance);
        return status + " " + dateTime;
    }

    public final boolean hasDisplayDate(AttendanceInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Trimming makes the lone-space result above count as having no date.
        return formatAttendanceDate(item).trim().length() > 0;
    }
    // endregion

    // region Data loading
    private void loadAttendance(boolean forceRefresh) {
        // Each call replaces the previous source of attendanceCourses. Loading is set before the
        // first emission.
        loading.setValue(true);

        // Merge repository result into LiveData.
        if (attendanceRequest != null) {
            attendanceCourses.removeSource(attendanceRequest);
        }
        attendanceRequest = getRepository().fetchAttendance(forceRefresh);
        attendanceCourses.addSource(attendanceRequest,
                (Resource res) -> handleAttendanceResult(this, res));
    }

    /**
     * hasError is written on every emission, so a LOADING or success emission resets it to false
     * and only an error sets it to true.
     */
    private static final void handleAttendanceResult(AttendanceViewModel model, Resource res) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.loading.setValue(res.status == Status.LOADING);

        if (res.hasData()) {
            try {
                Object data = res.getData();
                Intrinsics.checkNotNull(data);
                // A null absolute stats object makes setHoursText throw, which the catch below
                // turns into an empty list, a log entry and a message. Percentages and courses are
                // then not updated from this result.
                model.setHoursText((Attendance) data);
                model.setPercentageValues((Attendance) res.getData());
                MediatorLiveData<List<AttendanceInfo>> liveData = model.attendanceCourses;
                List<AttendanceInfo> courses;
                if (res.getData() != null) {
                    courses = ((Attendance) res.getData()).getCourses();
                } else {
                    courses = null;
                }
                liveData.setValue(courses);

            } catch (NullPointerException exception) {
                // An empty list, not null, is stored, so resolvePlaceholderType returns DONT_SHOW
                // and the empty-state text takes over.
                model.attendanceCourses.setValue(new ArrayList<>(0));

                String errorMessage = model.tag + "_getAttendance: issue setting result data on UI. Inspection required. " + "Exception: " + exception;
                model.logger.logError(errorMessage, new Throwable(exception));

                model.messageState.emit(R.string.attendance_error_setting_data_on_ui);
            }
        }
        // Track whether the request failed.
        model.hasError.setValue(res.isError());
    }

    /**
     * The absolute total goes to totalHoursText and the absolute current value to
     * attendedHoursText, each with its own decimal count from the config companion.
     */
    private final void setHoursText(Attendance attendance) {
        // Provided/attended hours use config-defined decimal counts.
        String providedHours = NumberFormatter.format(attendance.getAbsoluteStats().getTotal(), ConfigProviderAttendance.Companion.getNumberOfDecimalsInProvidedHours());
        String attendedHours = NumberFormatter.format(attendance.getAbsoluteStats().getCurrent(), ConfigProviderAttendance.Companion.getNumberOfDecimalsInAttendedHours());
        attendedHoursText.setValue(attendedHours);
        totalHoursText.setValue(providedHours);
    }

    private final void setPercentageValues(Attendance attendance) {
        AttendanceStats stats = attendance != null ? attendance.getRelativeStats() : null;
        // Null stats are logged and the method returns, so the previous percentages stay in place.
        if (stats == null) {
            String errorMessage = tag + "_setAttendancePercentageValues() - stats == null";
            logger.logError(errorMessage, new NullPointerException());

            return;
        }
        double total = stats.getTotal();

        // Worked example: total 40, current 30 gives 75.0, and min 32 gives 80.0.
        // unknownPercentage is set first so it is already current when the combined summary
        // rebuilds.
        unknownPercentage.setValue(Companion.percentageOf(Companion, total, stats.getUnknownValue()));
        minimumPercentage.setValue(Companion.percentageOf(Companion, total, stats.getMin()));
        attendedPercentage.setValue(Companion.percentageOf(Companion, total, stats.getCurrent()));
        authorizedPercentage.setValue(Companion.percentageOf(Companion, total, stats.getAuthorized()));
        unauthorizedPercentage.setValue(Companion.percentageOf(Companion, total, stats.getUnauthorized()));
    }
    // endregion

    // region Disclaimer loading
    private void loadDisclaimer(boolean forceRefresh) {
        // With the disclaimer disabled in config, no request is made and attendanceDisclaimer
        // keeps its previous value, which is null at first.
        if (getConfigProvider().shouldShowAttendanceDisclaimer()) {
            // The loading flag is shared with the attendance load, so whichever handler emits last
            // decides whether loading shows.
            loading.setValue(true);

            // Merge repository result into LiveData.
            if (disclaimerRequest != null) {
                attendanceDisclaimer.removeSource(disclaimerRequest);
            }
            disclaimerRequest = getRepository().fetchDisclaimer(forceRefresh);
            attendanceDisclaimer.addSource(disclaimerRequest,
                    (Resource<Content> res) -> handleDisclaimerResult(this, res));
        }
    }

    private static final void handleDisclaimerResult(AttendanceViewModel model, Resource res) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        // When there is no data, only the loading flag changes and the earlier disclaimer stays.
        model.loading.setValue(res.status == Status.LOADING);

        if (res.hasData()) {
            MutableLiveData<String> mutableLiveData = model.attendanceDisclaimer;
            String description;
            if (res.getData() != null) {
                description = ((Content) res.getData()).getDescription();
            } else {
                description = null;
            }
            mutableLiveData.setValue(description);
        }
    }
    // endregion
    // region Config helpers
    private final ConfigProviderAttendance getConfigProvider() {
        return configProviderLazy.getValue();
    }

    private final AttendanceRepository getRepository() {
        return repositoryLazy.getValue();
    }
    // endregion

    // region Static helpers
    public static final class Companion {

        /**
         * Text is passed through DateFormatter.toDisplayString only when the start falls today and
         * the text is non-empty; otherwise it is returned unchanged.
         */
        private final String suffixIfToday(String dateTimeText,  DateTime startTime) {

            // Only applies to attendance that starts today.
            if (DateUtils.isToday(startTime) && dateTimeText.length() > 0) {
                return DateFormatter.toDisplayString(dateTimeText);
            } else {
                return dateTimeText;
            }
        }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * These static wrappers delegate to the private instance methods of the given companion.
         */
        public static final double percentageOf(
                Companion companion,
                double total,
                double part
        ) {
            return companion.calculatePercentage(total, part);
        }

        public static final String withDateSuffix(
                Companion companion,
                String dateTimeText,
                DateTime startTime
        ) {
            return companion.suffixIfToday(dateTimeText, startTime);
        }

        private final double calculatePercentage(double total, double part) {
            // This is double division: total 200 with part 150 gives 75.0. A total of 0 gives 0.
            return total == 0 ? 0 : (part * 100) / total;
        }
    }

    // endregion


    // region Private UI helpers
    private static int getEmptyStateResId(Boolean hasError, List<AttendanceInfo> coursesList, Boolean isConnected) {
        // The connectivity check needs an explicit false; a null isConnected skips it.
        if (isConnected != null && !isConnected && (coursesList == null || coursesList.isEmpty())) {
            return R.string.attendance_no_internet;
        }
        if (hasError != null && hasError) {
            return R.string.attendance_unable_to_retrieve_data;
        }
        return R.string.attendance_empty_state;
    }

    private static String buildSummaryText(
            AttendanceViewModel model,
            Double attended,
            Double authorized,
            Double unauthorized,
            Double minimum
    ) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        // Produces "label attended%, label minimum%, label authorized%, label unauthorized%, label
        // unknown%." in that fixed order, each value with one decimal.
        return ResourceUtils.getString(R.string.attendance) + " " +
                NumberFormatter.format(attended, 1) + "%, " +
                ResourceUtils.getString(R.string.attendance_minimum_attendance) + " " +
                NumberFormatter.format(minimum, 1) + "%, " +
                ResourceUtils.getString(R.string.attendance_authorized) + " " +
                NumberFormatter.format(authorized, 1) + "%, " +
                ResourceUtils.getString(R.string.attendance_unauthorized) + " " +
                NumberFormatter.format(unauthorized, 1) + "%, " +
                ResourceUtils.getString(R.string.attendance_unknown) + " " +
                NumberFormatter.format(model.unknownPercentage.getValue(), 1) + "%.";
    }

    private static Boolean hasRecentAbsences(AttendanceViewModel model, List<AttendanceInfo> courses) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        boolean hasItems = courses != null && !courses.isEmpty();
        return hasItems && model.getConfigProvider().shouldShowRecentAbsencesInfo();
    }

    private static Boolean hasDisclaimerText(AttendanceViewModel model, String disclaimer) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        // Both the config flag and a non-empty text are needed, so an empty description hides the
        // disclaimer even when config enables it.
        return model.getConfigProvider().shouldShowAttendanceDisclaimer() && disclaimer != null && disclaimer.length() > 0;
    }

    private static void updateHasCourses(AttendanceViewModel model, List<AttendanceInfo> items) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        // hasCourses is false for both a null list and an empty list.
        model.hasCourses.setValue(items != null && !items.isEmpty());
    }

    /**
     * This is the reverse of getDisplayDescription: the authorized or unauthorized label is
     * returned only when a description exists, and the empty string otherwise.
     */
    private static String getStatusLabel(AttendanceInfo attendance) {
        boolean hasDescription;


        if (attendance.getDescription() != null && attendance.getDescription().length() > 0) {
            hasDescription = true;
        } else {
            hasDescription = false;
        }


        if (hasDescription) {
            Integer num = null;

            if (attendance.getType() != null) {
                num = attendance.getType();
            }

            if (num != null && num == 2) {
                return ResourceUtils.getString(R.string.attendance_unauthorized);
            }
            return ResourceUtils.getString(R.string.attendance_authorized);
        }
        return "";
    }
    // endregion

    public static PlaceholderType getPlaceholderType(List list, boolean connected) {
        // Offline with a null list gives NO_INTERNET, a null list while online gives NO_DATA, and
        // any list, even an empty one, gives DONT_SHOW.
        return resolvePlaceholderType(list, connected);
    }

    /**
     * Placeholder state used by the UI.
     */
    public final LiveData<PlaceholderType> getPlaceholderState() {
        return LiveDataCombiner.combine(attendanceCourses,
                connected,
                PlaceholderMapper.INSTANCE);
    }

    private static final PlaceholderType resolvePlaceholderType(
            List<AttendanceInfo> courses,
            boolean isConnected
    ) {
        if (!isConnected && courses == null) {
            return PlaceholderType.NO_INTERNET;
        } else if (courses == null) {
            return PlaceholderType.NO_DATA;
        }
        return PlaceholderType.DONT_SHOW;
    }

    /**
     * Zero and negative values give false, so a minimum of 0 hides the minimum indicator.
     */
    private static final Boolean isPositive(double value) {
        return value > 0;
    }
}
