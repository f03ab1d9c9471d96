package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import repository.LoginRepository;

/**
 * Opens the app's screens as a user gets there: logged in against the backend stand-in, in the
 * main activity, by its navigation.
 */
public final class Screens {
    private Screens() {
    }

    /** The main screen, with this student logged in. */
    public static MainActivity logIn(String username) {
        return logIn(username, LoginType.STUDENT);
    }

    public static MainActivity logIn(String username, LoginType type) {
        LoginRepository login = new LoginRepository();
        login.setLoginType(type);
        login.saveAccessToken(TestBackend.response(login.loginWithBasicAuth(username, "Welkom01")).getData().getAccessToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        return main;
    }

    public static NavHostFragment navHost(MainActivity main) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Navigates to a destination or by an action, and gives the screen it shows. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F open(MainActivity main, int destinationId, Bundle arguments) {
        navHost(main).getNavController().navigate(destinationId, arguments);
        TestBackend.settle();
        return (F) current(main);
    }

    public static Fragment current(MainActivity main) {
        return navHost(main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The dialog the screen shows now, or null. */
    public static DialogFragment dialog(MainActivity main) {
        for (Fragment fragment : navHost(main).getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The device loses its network. */
    public static void goOffline() {
        shadowOf((ConnectivityManager) VelsaZoApplication.Companion.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** What a user's pull on the refresh layout does. */
    public static void pullToRefresh(SwipeRefreshLayout swipeRefresh) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            TestBackend.settle();
            swipeRefresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
