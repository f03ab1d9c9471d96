/*
 * Robolectric tests of app start and login. Without a session, MainActivity starts LoginActivity
 * and finishes. A login with the fixture credentials leads back to MainActivity and its bottom
 * navigation, while a wrong password keeps the login screen with an error. A status message dialog
 * shows on the first start and is held back on a quick second start. Each activity is built by
 * hand with Robolectric from the Intent the previous one started.
 */
package com.velsazo.mijnstucommapp.ui.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import repository.LoginRepository;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static LoginActivity loginScreen() {
        // Started without a saved token, MainActivity hands over to LoginActivity and finishes.
        // loginScreen then builds that activity from the exact Intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    private static void logIn(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void aStudentLogsInAndSeesTheMainNavigation() {
        LoginActivity login = loginScreen();
        logIn(login, "s123456", "Welkom01");
        // The shadow is taken before waiting so the started Intent can be read from it once login
        // finishes.
        ShadowActivity shadow = shadowOf(login);
        TestBackend.idleUntil(login::isFinishing);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the Intent that login started, so any extras it carries reach
        // the new activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu();
        // The bottom bar starts with Home, ends with Meer and opens on the dashboard.
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals("Meer", menu.getItem(menu.size() - 1).getTitle().toString());
        assertTrue(menu.findItem(R.id.Dashboard).isChecked());
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() {
        LoginActivity login = loginScreen();
        logIn(login, "s123456", "wrong");
        TextView error = login.findViewById(R.id.login_error);
        // The error text stays empty until the failed login's answer arrives.
        TestBackend.idleUntil(() -> error.getText().length() > 0);
        assertEquals(login.getString(R.string.login_wrong_credentials), error.getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theActiveStatusMessageShowsOnStartAndNotAgainWithinItsCooldown() throws InterruptedException {
        // Logging in through LoginRepository and saving the token lets MainActivity start straight
        // into the main screens without LoginActivity.
        LoginRepository login = new LoginRepository();
        login.saveAccessToken(TestBackend.response(login.loginWithBasicAuth("s123456", "Welkom01")).getData().getAccessToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The status message is a DialogFragment tagged "status_message", and its title comes from
        // the backend's active message.
        TestBackend.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("status_message") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("status_message");
        assertEquals("Maintenance", ((TextView) dialog.getDialog().findViewById(R.id.status_message_title)).getText().toString());
        dialog.getDialog().findViewById(R.id.status_message_close).performClick();
        ShadowLooper.idleMainLooper();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Real time must pass so any background work of the second start can finish before the
        // looper is idled. Even then no dialog may be added.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("status_message"));
    }
}
