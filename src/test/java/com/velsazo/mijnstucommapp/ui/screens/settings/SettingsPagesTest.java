/*
 * Robolectric tests for the notification settings, disclaimer and privacy pages, run against a
 * test backend whose JSON data each test edits before or after opening a screen. A backend is
 * started before each test and stopped after it. open navigates to a destination and waits until
 * the given progress bar is GONE. The view-tree helpers texts and tap, borrowed from SettingsTest,
 * then read and drive the screen. stored reads a user's saved notification entries, so a test can
 * confirm that a toggle reached the backend rather than only the switch.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings;

import static com.velsazo.mijnstucommapp.ui.screens.settings.SettingsTest.tap;
import static com.velsazo.mijnstucommapp.ui.screens.settings.SettingsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;
import databinding.FragmentDisclaimerBinding;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A screen once it has loaded. */
    private static View open(MainActivity main, int destination, int progressBar) {
        View screen = Screens.open(main, destination, null).requireView();
        // Loading counts as finished only once this bar is GONE, so each caller passes the bar of
        // the screen it opens; the privacy page is opened with the disclaimer's bar id.
        TestBackend.idleUntil(() -> screen.findViewById(progressBar).getVisibility() == View.GONE);
        return screen;
    }

    /**
     * The index follows the on-screen order of the switches: the first test taps the third entry,
     * "Nieuws", and then expects index 2 to become enabled.
     */
    private JsonObject stored(String username, int index) {
        return backend.data.getAsJsonObject("notificationSettings").getAsJsonArray(username).get(index).getAsJsonObject();
    }

    @Test
    public void switchingANotificationTypeIsSavedOnTheBackend() {
        View screen = open(Screens.logIn("s123456"), R.id.NotificationSettings, R.id.pb_notification_settings);
        // texts appends " *" to checked Checkables, so the first two types start switched on and
        // "Nieuws" starts off.
        assertEquals(Arrays.asList("Roosterwijzigingen *", "Nieuwe resultaten *", "Nieuws"), texts(screen));

        tap(screen, "Nieuws");
        // Each toggle is awaited on the backend before the next tap, so the two saves are checked
        // one at a time.
        TestBackend.idleUntil(() -> stored("s123456", 2).get("enabled").getAsBoolean());
        tap(screen, "Roosterwijzigingen");
        TestBackend.idleUntil(() -> !stored("s123456", 0).get("enabled").getAsBoolean());
        assertEquals(Arrays.asList("Roosterwijzigingen", "Nieuwe resultaten *", "Nieuws *"), texts(screen));
    }

    @Test
    public void aFailedLoadShowsThePlaceholderAndRetryLoadsAgain() {
        MainActivity main = Screens.logIn("s654321");
        // The original settings are kept so the retry can succeed later; a plain string in their
        // place makes the first load fail.
        JsonElement settings = backend.data.remove("notificationSettings");
        backend.data.addProperty("notificationSettings", "unreadable");
        View screen = open(main, R.id.NotificationSettings, R.id.pb_notification_settings);
        // A failed load shows the no-data placeholder with a retry button and also raises the
        // change-error toast.
        assertEquals(Arrays.asList(main.getString(R.string.placeholder_no_data), "Opnieuw proberen"), texts(screen));
        assertEquals(main.getString(R.string.settings_notification_change_error), ShadowToast.getTextOfLatestToast());

        // The data is restored before the tap, so the retry's second request succeeds; this user
        // has a single notification type, which is shown unchecked.
        backend.data.add("notificationSettings", settings);
        tap(screen, "Opnieuw proberen");
        TestBackend.idleUntil(() -> texts(screen).equals(Collections.singletonList("Roosterwijzigingen")));
    }

    @Test
    public void theDisclaimerAndThePrivacyStatementShowTheirTextAndRefresh() {
        MainActivity main = Screens.logIn("s123456");
        // The screen's root view carries the disclaimer binding; the same root is a
        // SwipeRefreshLayout, which the refresh below relies on.
        FragmentDisclaimerBinding disclaimer = DataBindingUtil.getBinding(open(main, R.id.Disclaimer, R.id.pb_disclaimer));
        assertEquals(Collections.singletonList("The information in this app is provided with care, but no rights can be derived from it."),
                texts(disclaimer.getRoot()));

        // Changing the first content item's description proves that pulling fetches the text again
        // rather than reusing the first response.
        backend.data.getAsJsonArray("content").get(0).getAsJsonObject().addProperty("description", "Nieuwe disclaimer");
        Screens.pullToRefresh((SwipeRefreshLayout) disclaimer.getRoot());
        TestBackend.idleUntil(() -> texts(disclaimer.getRoot()).equals(Collections.singletonList("Nieuwe disclaimer")));
        // Once the new text has arrived, the refresh indicator must also have been switched off.
        assertFalse(((SwipeRefreshLayout) disclaimer.getRoot()).isRefreshing());

        assertEquals(Collections.singletonList("We only use your data to show your own schedule, results and messages."),
                texts(open(main, R.id.Privacy, R.id.pb_disclaimer)));
    }

    @Test
    public void aDisclaimerWithoutTextShowsThePlaceholder() {
        MainActivity main = Screens.logIn("s123456");
        // Without a description the disclaimer shows its no-internet placeholder, even though the
        // backend is reachable.
        backend.data.getAsJsonArray("content").get(0).getAsJsonObject().remove("description");
        assertEquals(Collections.singletonList(main.getString(R.string.fragment_disclaimer_placeholder_no_internet)),
                texts(open(main, R.id.Disclaimer, R.id.pb_disclaimer)));
    }

    @Test
    public void offlineTheNotificationSettingsAndThePrivacyStatementSaySo() {
        MainActivity main = Screens.logIn("s123456");
        // With the backend stopped and the device offline, notification settings show the
        // no-internet placeholder plus retry, while privacy shows its own placeholder without a
        // retry button.
        backend.stop();
        Screens.goOffline();
        assertEquals(Arrays.asList(main.getString(R.string.placeholder_no_internet), "Opnieuw proberen"),
                texts(open(main, R.id.NotificationSettings, R.id.pb_notification_settings)));
        assertEquals(Collections.singletonList(main.getString(R.string.fragment_disclaimer_placeholder_no_internet)),
                texts(open(main, R.id.Privacy, R.id.pb_disclaimer)));
    }
}
