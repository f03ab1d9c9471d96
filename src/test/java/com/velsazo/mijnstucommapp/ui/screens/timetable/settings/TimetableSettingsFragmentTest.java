/*
 * Drives the timetable settings screen inside MainActivity under Robolectric, against a backend
 * that is started before each test and stopped after it. Each test logs in through Screens and
 * navigates to the settings destination. It then clicks views found by their text or id, and
 * checks both the rendered text and the subscriptions the backend keeps for the user in its data
 * object. Any step that needs a backend reply first waits with TestBackend.settle or idleUntil, or
 * idles the main looper, before it asserts.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.click;
import static testing.Views.find;
import static testing.Views.shows;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import repository.TimetableRepository;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class TimetableSettingsFragmentTest {
    /**
     * Set in start() and stopped in stop(), so each test method works against a backend started
     * just for it.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Navigates to the settings destination with no arguments and returns the root view of the
     * fragment shown then; requireView throws if that fragment has no view.
     */
    private static View open(MainActivity main) {
        return Screens.open(main, R.id.TimetableSettings, null).requireView();
    }

    /**
     * Idles the main looper before it reads the current fragment, so navigation set off by a
     * preceding click has run and the view belongs to the new screen.
     */
    private static View current(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return Screens.current(main).requireView();
    }

    /**
     * Gson returns the array held inside the backend's data, so assertions see what requests
     * stored, and adding to it acts as a change made outside the app.
     */
    private JsonArray stored() {
        return backend.data.getAsJsonObject("timetableSubscriptions").getAsJsonArray("s123456");
    }

    @Test
    public void mySubscriptionsAreListedOrThePlaceholderSaysWhyNot() {
        View settings = open(Screens.logIn("s123456"));
        shows(settings, "ICT1A\nJ. Jansen\n" + settings.getContext().getString(R.string.timetable_subscription_remove));
        // User s123456 has subscriptions, so the placeholder is hidden; user s654321 has none and
        // gets the no-data text.
        assertEquals(View.GONE, settings.findViewById(R.id.placeholder).getVisibility());

        View none = open(Screens.logIn("s654321"));
        shows(none, none.getContext().getString(R.string.placeholder_no_data));
        // The same user gets the no-internet text only once the network is dropped, so these two
        // checks must stay in this order.
        Screens.goOffline();
        View offline = open(Screens.logIn("s654321"));
        shows(offline, offline.getContext().getString(R.string.placeholder_no_internet));
    }

    @Test
    public void aSubscriptionsOptionsTurnOnAndOffAndAnotherIsRemovedAfterConfirming() {
        MainActivity main = Screens.logIn("s123456");
        View settings = open(main);
        shows(settings, "ICT1A");
        // The click goes to the label's parent, the whole row, and opens the detail screen that
        // the next line reads.
        click((View) find(settings, "ICT1A").getParent());
        View detail = current(main);
        shows(detail, "Lessen [on]\nToetsen [on]");
        assertEquals(View.GONE, detail.findViewById(R.id.btn_subscription_detail_remove).getVisibility());
        click(find(detail, "Toetsen"));
        // Turning tests off leaves only lessons on; settle waits for the save, so the stored
        // options read ["lessons"].
        shows(detail, "Lessen [on]\nToetsen\n");
        TestBackend.settle();
        assertEquals("[\"lessons\"]", stored().get(0).getAsJsonObject().get("enabledTimetableOptions").toString());

        main.onBackPressed();
        View list = current(main);
        shows(list, "J. Jansen");
        // Removal takes two clicks, the row's remove button and then the dialog's confirm button.
        // The stored list then drops from two entries to one.
        click(((View) find(list, "J. Jansen").getParent()).findViewById(R.id.btn_subscription_remove));
        click(Screens.dialog(main).getDialog().findViewById(R.id.modal_dialog_confirm));
        TestBackend.idleUntil(() -> !Views.text(list).contains("J. Jansen"));
        assertEquals(1, stored().size());
        assertEquals(main.getString(R.string.timetable_subscription_remove_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenSubscriptionsDetailOutlivesTurningTheDevice() {
        Screens.logIn("s123456");
        // A separate controller is built after login so that recreate() can be called on it; the
        // activity returned by logIn is not used.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View settings = open(main.get());
        shows(settings, "ICT1A");
        click((View) find(settings, "ICT1A").getParent());
        // recreate() replays a configuration change, and the assertion checks that the navigation
        // state brings the detail fragment back.
        main.recreate();
        assertTrue(Screens.current(main.get()) instanceof TimetableSubscriptionDetailFragment);
    }

    @Test
    public void aTimetableFoundBySearchIsAdded() {
        MainActivity main = Screens.logIn("s123456");
        click(open(main).findViewById(R.id.btn_timetable_add_subscription));
        View search = current(main);
        shows(search, "Klas\n\nICT2B");
        click(search.findViewById(R.id.dropdown_card));
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with menu item index 2, the third type, which the next
        // check shows as Lokaal.
        shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().getItem(2));
        ((TextView) search.findViewById(R.id.search_input)).setText("c0");
        shows(search, "Lokaal\nc0\nC0.4");
        click(find(search, "C0.4"));
        // Picking a result saves it and returns to the settings list; the new subscription becomes
        // stored entry index 2, after the two existing ones.
        TestBackend.idleUntil(() -> Screens.current(main) instanceof TimetableSettingsFragment);
        shows(current(main), "C0.4");
        assertEquals("room-c04", stored().get(2).getAsJsonObject().get("id").getAsString());
        assertEquals(main.getString(R.string.timetable_subscription_added), ShadowToast.getTextOfLatestToast());

        // The config object is shared by all tests, so the finally block resets the flag even if
        // an assertion fails.
        ConfigProvider.getSettings().getAsJsonObject("timetable").addProperty("showSubscriptionWizard", true);
        try {
            click(current(main).findViewById(R.id.btn_timetable_add_subscription));
            shows(current(main), main.getString(R.string.destination_TimetableSubscriptionWizard));
        } finally {
            ConfigProvider.getSettings().getAsJsonObject("timetable").addProperty("showSubscriptionWizard", false);
        }
    }

    @Test
    public void dayOrWeekAndHidingFreeDaysAreKeptForTheTimetableAndShownAsStoredOnOpening() {
        MainActivity main = Screens.logIn("s123456");
        View settings = open(main);
        View hideFreeDays = settings.findViewById(R.id.switch_timetable_hide_free_days);
        assertEquals(View.GONE, hideFreeDays.getVisibility());
        click(settings.findViewById(R.id.btn_timetable_settings_week));
        // In week mode the week button is disabled, which marks it as the current choice.
        assertFalse(settings.findViewById(R.id.btn_timetable_settings_week).isEnabled());
        click(hideFreeDays);
        // New repository instances read back week and hide-free-days, so both values are persisted
        // and not only held by the fragment.
        assertEquals(CalendarDisplayType.WEEK, new TimetableRepository().getDisplayType());
        assertTrue(new TimetableRepository().getHideScheduleFreeDays());

        main.onBackPressed();
        View timetable = Screens.open(main, R.id.TimetableNew, null).requireView();
        click(timetable.findViewById(R.id.btn_timetable_display_type));
        click(timetable.findViewById(R.id.btn_timetable_settings));
        // The display type is switched to day on the timetable screen; on reopening, the settings
        // show day disabled and hide the switch again, read from storage.
        assertFalse(current(main).findViewById(R.id.btn_timetable_settings_day).isEnabled());
        assertEquals(View.GONE, current(main).findViewById(R.id.switch_timetable_hide_free_days).getVisibility());
    }

    @Test
    public void pullToRefreshShowsASubscriptionAddedElsewhereAndTheActivityShowsTheSameScreen() {
        View settings = open(Screens.logIn("s123456"));
        shows(settings, "J. Jansen");
        stored().add(JsonParser.parseString("{\"id\": \"room-c04\", \"removable\": true, \"enabledTimetableOptions\": []}"));
        Screens.pullToRefresh((SwipeRefreshLayout) settings);
        shows(settings, "C0.4");
        // The refresh listener must clear the spinner once the new list has loaded.
        assertFalse(((SwipeRefreshLayout) settings).isRefreshing());

        TimetableSettingsActivity activity = Robolectric.buildActivity(TimetableSettingsActivity.class).setup().get();
        // The standalone settings activity shows the same list, including the entry added above.
        shows(activity.getWindow().getDecorView(), "C0.4");
    }
}
