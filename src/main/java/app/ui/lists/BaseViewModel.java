package app.ui.lists;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;

import java.util.List;

import di.ServiceLocator;
import dialog.ModalDialogConfig;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import repository.TalentRepository;
import tracking.AnalyticsHandler;
import utils.ErrorLogger;

/**
 * Base of the view models: the state every screen shows (loading, refreshing, content,
 * connectivity, messages), each under all the names the view models use for it, the hooks the
 * screen calls, and the commands a view model gives its screen (navigate, go back, hide the
 * keyboard, announce), which BaseFragment and BaseActivity carry out.
 */
public class BaseViewModel extends ViewModel {

    /** Whether a load is under way. Setting it to anything but true also ends refreshing. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>(false) {
        @Override
        public void setValue(Boolean value) {
            super.setValue(value);
            if (!Boolean.TRUE.equals(value)) {
                refreshing.setValue(false);
            }
        }
    };
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<Boolean> loadingState = loading;
    public final MutableLiveData<Boolean> loadingLiveData = loading;
    public final MutableLiveData<Boolean> isLoadingLive = loading;
    public final MutableLiveData<Boolean> busy = loading;

    /** Whether a pull to refresh is under way. */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isRefreshing = refreshing;
    public final MutableLiveData<Boolean> refreshingState = refreshing;
    /** Whether the screen lets the user pull to refresh. */
    public final MutableLiveData<Boolean> refreshState = new MutableLiveData<>(true);

    /** Whether there is something to show. */
    public final MutableLiveData<Boolean> hasContent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasData = hasContent;
    public final MutableLiveData<Boolean> hasIssues = hasContent;
    public final MutableLiveData<Boolean> hasCourses = hasContent;
    public final MutableLiveData<Boolean> hasContacts = hasContent;
    public final MutableLiveData<Boolean> hasSubscriptions = hasContent;
    /** Whether there is nothing to show. */
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();

    /** Whether the device is online, from the platform's connectivity. */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(!isOffline());
    public final MutableLiveData<Boolean> isConnected = connected;
    public final MutableLiveData<Boolean> isOnline = connected;
    public final MutableLiveData<Boolean> networkAvailable = connected;
    public final MutableLiveData<Boolean> networkState = connected;
    public final MutableLiveData<Boolean> isInternetAvailable = connected;
    /** Whether the device is offline: connected the other way round. */
    public final ObservableState<Boolean> offlineState = new ObservableState<>();
    public final MutableLiveData<Boolean> loadingFinished = new MutableLiveData<>();

    /** A string resource to show the user once. */
    public final ObservableState<Integer> message = new ObservableState<>();
    public final ObservableState<Integer> errorMessage = message;
    public final ObservableState<Integer> messageResId = message;
    public final ObservableState<Integer> messageState = message;

    /** Whether the talent profile was submitted; null while that is not known. */
    public final MutableLiveData<Boolean> profileSubmitted = new MutableLiveData<>();

    public final String TAG = getClass().getSimpleName();
    public final String tag = TAG;
    public final String logTag = TAG;
    public final ViewModelLogger logger = new ViewModelLogger(TAG);
    public final ConfigProviderColors appConfig = new ConfigProviderColors();
    public final Keyboard keyboard = new Keyboard();
    public final Router router = new Router();
    public final ScreenState screenState = new ScreenState();
    public final Analytics analytics = new Analytics();
    public final Tracker tracker = new Tracker();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** What the screen is to do next; BaseFragment and BaseActivity carry each command out once. */
    public final MutableLiveData<ScreenCommand> screenCommands = new MutableLiveData<>();

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connected.postValue(true);
        }

        @Override
        public void onLost(Network network) {
            connected.postValue(!isOffline());
        }
    };

    public BaseViewModel() {
        offlineState.addSource(connected, online -> offlineState.setValue(!Boolean.TRUE.equals(online)));
        offlineState.setValue(!Boolean.TRUE.equals(connected.getValue()));
        connectivity().registerDefaultNetworkCallback(networkCallback);
    }

    /** The constructor Kotlin's default arguments lead to; every argument is left at its default. */
    protected BaseViewModel(Object first, Object second, Object third, Object fourth, int mask,
            DefaultConstructorMarker marker) {
        this();
    }

    @Override
    protected void onCleared() {
        connectivity().unregisterNetworkCallback(networkCallback);
    }

    private static Context context() {
        return VelsaZoApplication.Companion.getAppContext();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOffline() {
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    public boolean hasNoInternet() {
        return isOffline();
    }

    public boolean isNetworkUnavailable() {
        return isOffline();
    }

    public boolean hasInternet() {
        return !isOffline();
    }

    public Flow<AvailabilityStatus> internetAvailability() {
        return FlowLiveDataConversions.asFlow(Transformations.map(connected,
                online -> Boolean.TRUE.equals(online) ? AvailabilityStatus.AVAILABLE : AvailabilityStatus.UNAVAILABLE));
    }

    public MutableLiveData<Boolean> isLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> loadingState() {
        return loading;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    /** Raw, as view models give their own empty state in another type (DynamicContentViewModel: a text resource). */
    @SuppressWarnings("rawtypes")
    public LiveData getEmptyState() {
        return isEmpty;
    }

    public void updateHasContent(List<?> items) {
        hasContent.setValue(items != null && !items.isEmpty());
    }

    public boolean isNightMode() {
        return (context().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public int primaryColor() {
        return appConfig.getCustomHeaderBackgroundColor();
    }

    public int highlightColor() {
        return appConfig.getCustomHeaderTextColor();
    }

    public boolean hasCustomHeaderTextColor() {
        return appConfig.hasCustomHeaderTextColor();
    }

    public int getDimensionPx(int dimenRes) {
        return context().getResources().getDimensionPixelSize(dimenRes);
    }

    public void trackScreen(String screenClass, String screenName) {
        AnalyticsHandler.logScreen(screenClass, screenName);
    }

    // The hooks a screen calls. Each spelling runs the next one unless a view model overrides it.

    /** Pull to refresh. */
    public void onRefresh() {
        onRefreshRequested();
    }

    public void onRefreshRequested() {
        refresh();
    }

    public void refresh() {
    }

    public void onRefreshSilently() {
    }

    /** Try again after an error. */
    public void onRetry() {
        onReload();
    }

    public void onReload() {
        reload();
    }

    public void reload() {
    }

    /** Load what the screen shows. */
    public void onLoad() {
        onLoadRequested();
    }

    public void onLoadRequested() {
        onInitialLoad();
    }

    public void onInitialLoad() {
        loadData();
    }

    public void loadData() {
        load();
    }

    public void load() {
    }

    /** The screen became visible again. */
    public void onResumeRefresh() {
    }

    public void onStart() {
    }

    // Navigation. Every name leads to navigate(actionOrDestinationId, flag, key, value).

    /** Opens a destination of the navigation graph, with value as its argument under key when key is given. */
    public void navigate(int actionId, boolean flag, String key, Object value) {
        Bundle arguments = key == null ? null : BundleKt.bundleOf(new Pair<>(key, value));
        screenCommands.setValue(new ScreenCommand(ScreenCommand.NAVIGATE, actionId, arguments, null));
    }

    public void navigate(int actionId) {
        navigate(actionId, false, null, null);
    }

    public void navigate(int actionId, boolean flag) {
        navigate(actionId, flag, null, null);
    }

    /** Kotlin's default-arguments form: mask bits 2, 4 and 8 leave flag, key and value at their defaults. */
    public static void navigate$default(BaseViewModel model, int actionId, boolean flag, String key, Object value,
            int mask, Object marker) {
        model.navigate(actionId, (mask & 2) == 0 && flag, (mask & 4) == 0 ? key : null, (mask & 8) == 0 ? value : null);
    }

    public void navigateTo(int actionId) {
        navigate(actionId, false, null, null);
    }

    public void navigateTo(int actionId, String key, Object value) {
        navigate(actionId, false, key, value);
    }

    public void navigateTo(int actionId, boolean flag, String key, Object value) {
        navigate(actionId, flag, key, value);
    }

    public void navigateWithArgument(int actionId, boolean flag, String key, Object value) {
        navigate(actionId, flag, key, value);
    }

    public void navigateToModalDialog(int actionId, boolean flag, String key, ModalDialogConfig config) {
        navigate(actionId, flag, key, config);
    }

    public void showDialog(int actionId, boolean flag, String key, ModalDialogConfig config) {
        navigate(actionId, flag, key, config);
    }

    public void showScreen(int actionId, boolean flag, String key, Object value) {
        navigate(actionId, flag, key, value);
    }

    public void openScreen(int actionId, boolean flag, String key, Object value) {
        navigate(actionId, flag, key, value);
    }

    public static void openScreen(BaseViewModel model, int actionId, boolean flag, String key, Object value, int mask,
            Object marker) {
        navigate$default(model, actionId, flag, key, value, mask, marker);
    }

    public static void openScreen$default(BaseViewModel model, int actionId, boolean flag, String key, Object value,
            int mask, Object marker) {
        navigate$default(model, actionId, flag, key, value, mask, marker);
    }

    /** Leaves the screen. */
    public void closeScreen() {
        screenCommands.setValue(new ScreenCommand(ScreenCommand.BACK, 0, null, null));
    }

    /** One thing the screen is to do, carried out once. */
    public static final class ScreenCommand {
        public static final int NAVIGATE = 0;
        public static final int BACK = 1;
        public static final int HIDE_KEYBOARD = 2;
        public static final int ANNOUNCE = 3;

        public final int type;
        public final int destinationId;
        public final Bundle arguments;
        public final String text;
        private boolean handled;

        ScreenCommand(int type, int destinationId, Bundle arguments, String text) {
            this.type = type;
            this.destinationId = destinationId;
            this.arguments = arguments;
            this.text = text;
        }

        /** True the first time only. */
        public boolean take() {
            boolean first = !handled;
            handled = true;
            return first;
        }
    }

    public final class Keyboard {
        public void hide() {
            screenCommands.setValue(new ScreenCommand(ScreenCommand.HIDE_KEYBOARD, 0, null, null));
        }
    }

    public final class Router {
        public void popBackStack() {
            closeScreen();
        }
    }

    /** What a screen tells assistive technology. */
    public final class ScreenState {
        public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

        public void setLoaded() {
            setLoaded(true);
        }

        public void setLoaded(boolean isLoaded) {
            loaded.setValue(isLoaded);
        }

        public void announce(String text) {
            screenCommands.setValue(new ScreenCommand(ScreenCommand.ANNOUNCE, 0, null, text));
        }
    }

    public final class Analytics {
        public void logEvent(String name, Bundle parameters) {
            AnalyticsHandler.logEvent(name, parameters);
        }
    }

    public final class Tracker {
        /** Records that this screen was shown. */
        public void track() {
            AnalyticsHandler.logScreen(TAG, TAG);
        }
    }

    public static final class ErrorReporter {
        public void report(String message, Throwable throwable) {
            ErrorLogger.logError(message, throwable);
        }
    }

    // Talent: whether no talent profile is stored, and the count of a search's results for analytics.
    public boolean isProfileEmpty() {
        return !ServiceLocator.getInstance().get(TalentRepository.class).hasProfile();
    }

    public void trackResults(List<?> results) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", results.size());
        analytics.logEvent("talent_results", bundle);
    }
}
