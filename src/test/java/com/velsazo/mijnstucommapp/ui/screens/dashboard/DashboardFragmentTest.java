/*
 * Robolectric tests of the dashboard and the screens its cards lead to. Each test runs against a
 * TestBackend that is started before it, stopped after it, and logged in as a fixture student. A
 * test reaches a screen through the Screens helpers and idles the main looper or the backend until
 * the expected text or count appears. It then asserts on the view tree, the navigation destination
 * or the Intent that was started. The helpers shows, find and tap all search the fragment
 * currently shown in main, so Screens.logIn must set main before any of them is called.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerActivity;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import com.velsazo.mijnstucommapp.ui.screens.notificationcenter.NotificationCenterViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import di.ServiceLocator;
import repository.TimetableSubscriptionRepository;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

/**
 * The h2000dp qualifier gives every test a 2000dp-tall screen unless the test overrides it, so a
 * RecyclerView lays out many rows at once. The news-list and enrollment-scroll tests switch to
 * 470dp and 300dp so that they have to scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DashboardFragmentTest {
    /**
     * The fixture data lives in backend.data, which tests change in place before a load or refresh
     * so the app sees new, changed or missing content.
     */
    private Backend backend;
    /**
     * Each test sets this from Screens.logIn, and the helpers read the current fragment from it.
     */
    private MainActivity main;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** What the screen shown shows once it holds the text. */
    private String shows(String text) {
        // Pending main-looper work runs first so the screen text includes updates that have been
        // posted but not yet applied.
        ShadowLooper.idleMainLooper();
        return Views.shows(Screens.current(main).requireView(), text);
    }

    /** The first view that shows the text or has it as its description, or null. */
    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searching content descriptions as well as text lets expandable rows be found by their
        // whole TalkBack description, as the enrollment tests do.
        Screens.current(main).requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // A null result keeps the idleUntil condition in tap false until the text appears.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the view showing the text, or the row that holds it, and gives the destination it opened. */
    private int tap(String text) {
        // Loads arrive asynchronously, so the helper waits until a match exists and only then
        // looks it up again.
        TestBackend.idleUntil(() -> find(text) != null);
        View view = find(text);
        // A text view inside a row or card is often not clickable itself, so climbing the parents
        // reaches the view that holds the click listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        Views.click(view);
        // The destination is read after the click, so a tap that starts an Activity instead
        // returns whatever destination was already current.
        return Screens.navHost(main).getNavController().getCurrentDestination().getId();
    }

    /**
     * Asserts that tapping the text navigates to destinationId, then pops back so the next call
     * starts again from the dashboard.
     */
    private void opens(String text, int destinationId) {
        assertEquals(destinationId, tap(text));
        Screens.navHost(main).getNavController().popBackStack();
        // Idling lets the pop finish and the dashboard view return before the next find runs.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCardsShowTheirData() {
        main = Screens.logIn("s123456");
        // shows returns the whole dashboard text once the results card's course appears in it, and
        // the other cards are checked within that same string.
        String text = shows("Programmeren 1");
        // The update banner is the first card, so the text starts with it.
        assertTrue(text.startsWith("Er is een nieuwe versie van de app"));
        assertTrue(text.contains("Herinschrijving 2025-2026\n2 van 4 stappen afgerond"));
        // One news item from the fixture is on the card while another is not.
        assertTrue(text.contains("Sportdag: schrijf je in") && !text.contains("Bibliotheek langer open"));
        assertTrue(text.contains("Engels spreken\nGEN-EN\nV\n"));
        // The timetable card lists the student's events in its own RecyclerView, and the fixture
        // gives two.
        RecyclerView events = Screens.current(main).requireView().findViewById(R.id.rv_timetable_event_card_layout);
        assertEquals(2, events.getAdapter().getItemCount());
    }

    @Test
    public void withoutDataTheCardsSayWhy() {
        // s654321 is a fixture student with no results, subscriptions or enrollment progress, so
        // each card shows its placeholder string instead of data.
        main = Screens.logIn("s654321");
        String text = shows(main.getString(R.string.dashboard_results_placeholder_no_data));
        assertTrue(text.contains(main.getString(R.string.dashboard_timetable_placeholder_no_subscriptions)));
        assertTrue(text.contains(main.getString(R.string.dashboard_enrollment_progress_placeholder_no_data)));
    }

    @Test
    public void pullToRefreshAsksAnewAndAChangedSubscriptionSetIsNoted() {
        main = Screens.logIn("s123456");
        shows("Programmeren 1");
        // hasSubscriptionsChanged compares against a hash of the subscription data. Waiting until
        // it is false for the hash just fetched means the first load has recorded that set.
        TimetableSubscriptionRepository subscriptions = ServiceLocator.getInstance().get(TimetableSubscriptionRepository.class);
        int seen = TestBackend.response(subscriptions.getSubscriptions()).getData().hashCode();
        TestBackend.idleUntil(() -> !subscriptions.hasSubscriptionsChanged(seen));
        // Gson's asList is a view backed by the JsonArray, so this puts a new item at the top of
        // the backend's news.
        backend.data.getAsJsonArray("news").asList().add(0, JsonParser.parseString("{\"title\": \"Extra nieuws\"}"));
        // Dropping the student's second subscription gives the refresh a different set to record.
        backend.data.getAsJsonObject("timetableSubscriptions").getAsJsonArray("s123456").remove(1);
        int changed = TestBackend.response(subscriptions.getSubscriptions()).getData().hashCode();

        // The pull must reload both the news and the subscriptions. The test waits for the new
        // news item and then for the repository to match the hash of the smaller set.
        Screens.pullToRefresh(Screens.current(main).requireView().findViewById(R.id.swipe_refresh));
        shows("Extra nieuws");
        TestBackend.idleUntil(() -> !subscriptions.hasSubscriptionsChanged(changed));
    }

    @Test
    public void retryAfterAFailureLoadsTheCardAgain() {
        // Removing the news array before logging in makes the news request fail, so the card shows
        // its error along with a retry button.
        JsonArray news = backend.data.remove("news").getAsJsonArray();
        main = Screens.logIn("s123456");
        shows(main.getString(R.string.dashboard_news_placeholder_unable_to_retrieve_data));
        // With the news restored, only the retry tap can make the card load it.
        backend.data.add("news", news);
        tap(main.getString(R.string.dashboard_retry));
        // Waits for a news title to appear and, in the same text, checks that the error has left
        // the screen.
        assertFalse(shows("Open dag op 14 juni").contains(main.getString(R.string.dashboard_news_placeholder_unable_to_retrieve_data)));
    }

    @Test
    public void theCardsOpenTheirScreensAndItems() {
        main = Screens.logIn("s123456");
        // Each title opens the card's list screen and each item opens its detail. Because opens
        // pops back after each tap, every tap starts on the dashboard.
        opens(main.getString(R.string.dashboard_news_title), R.id.News);
        opens("Nieuwe kantine geopend", R.id.NewsDetail);
        opens(main.getString(R.string.dashboard_enrollment_progress_title), R.id.Enrollment_progress);
        opens("Herinschrijving 2025-2026", R.id.Enrollment_progress_Detail);
        opens(main.getString(R.string.dashboard_results_title), R.id.Results);
        opens("Databases toets 1", R.id.ResultDetail);
        // Check-in starts QRCodeScannerActivity as a separate Activity rather than a navigation
        // destination, so the test checks the started Intent instead of using opens.
        tap(main.getString(R.string.dashboard_check_in));
        assertEquals(QRCodeScannerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        opens(main.getString(R.string.dashboard_timetable_title), R.id.TimetableNew);
        // The first view whose text contains " - " is a timetable event row, since tapping it
        // opens the event detail.
        opens(" - ", R.id.TimetableEventDetail);
        // The update button fires an Intent for the app's own Play Store page, built from the
        // package name.
        tap(main.getString(R.string.dashboard_update_button));
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void theNewsListLoadsPageAfterPageWithALoadingRow() {
        main = Screens.logIn("s123456");
        RecyclerView list = Screens.open(main, R.id.News, null).requireView().findViewById(R.id.news_list);
        // The first load has finished once the adapter reports 11 items.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        NewsViewModel model = new ViewModelProvider(Screens.current(main)).get(NewsViewModel.class);
        List<Integer> whileLoading = new ArrayList<>();
        // Records the loading row's visibility each time loading turns true. Posting to the list
        // defers the read until the layout work queued ahead of it has run.
        model.loading.observeForever(loading -> list.post(() -> {
            if (loading) {
                whileLoading.add(list.findViewById(R.id.load_more_progress_bar).getVisibility());
            }
        }));

        // Scrolling near the end triggers the second page. The wait ends when the count reaches 13
        // and loading has turned back to false.
        list.scrollToPosition(10);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 13 && !model.loading.getValue());
        list.scrollToPosition(12);
        ShadowLooper.idleMainLooper();
        // Exactly one loading phase was seen and the loading row was visible during it; once
        // loading ends the row is gone.
        assertEquals(List.of(View.VISIBLE), whileLoading);
        assertEquals(View.GONE, list.findViewById(R.id.load_more_progress_bar).getVisibility());
        assertTrue(Views.text(list).contains("Zomerrooster gepubliceerd"));
    }

    @Test
    public void enrollmentStepsExpandAndCollapseAndTheNotificationsListFromTheMoreMenu() {
        main = Screens.logIn("s123456");
        Screens.open(main, R.id.Enrollment_progress, null);
        // Rows are found by their content description: title, status and the TalkBack collapsed
        // label, joined by commas.
        tap("Lesgeld betalen,In behandeling," + main.getString(R.string.talkback_expandable_list_item_button_collapsed));
        shows("Betaal via de betaallink in je e-mail.");
        // Once expanded, the description carries the step's text and the expanded label, so this
        // tap collapses the same step.
        tap("Lesgeld betalen,Betaal het lesgeld voor 1 augustus.," + main.getString(R.string.talkback_expandable_list_item_button_expanded));
        assertFalse(shows("Lesgeld betalen").contains("Betaal via de betaallink"));
        // Not every step can expand: this step's row is not clickable.
        assertFalse(((View) find("Studiekeuze bevestigen,").getParent()).isClickable());

        Screens.open(main, R.id.More, null);
        // The notification center is reached through the More screen's entry, labelled with its
        // destination string.
        assertEquals(R.id.NotificationCenter, tap(main.getString(R.string.destination_NotificationCenter)));
        shows("Inschrijving\nRond je inschrijving voor volgend jaar af.\n10-05-2025");
        // After the first notification is shown, the list's loading row is gone.
        assertEquals(View.GONE, Screens.current(main).requireView().findViewById(R.id.load_more_progress_bar).getVisibility());
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void aStepScrolledAwayWhileExpandedDoesNotLeaveAnotherStepExpanded() {
        main = Screens.logIn("s123456");
        // At 300dp only a few steps fit, so scrolling to position 4 and back takes the expanded
        // row off screen and binds the recycled row to other steps.
        RecyclerView list = Screens.open(main, R.id.Enrollment_progress, null).requireView().findViewById(R.id.enrollment_progress_list);
        tap("Persoonsgegevens controleren,Afgerond," + main.getString(R.string.talkback_expandable_list_item_button_collapsed));
        shows("Kloppen je adres");
        // Rows scrolled off go straight to the pool, as on a longer list, and come back for other steps.
        list.setItemViewCacheSize(0);
        // The list scrolls down and then back up, idling after each scroll so the RecyclerView
        // lays out and recycles before the next one.
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        // Any laid-out row whose detail is visible must be the step that was expanded. A reused
        // row that kept its expanded state fails here, with the row's text as the message.
        for (int child = 0; child < list.getChildCount(); child++) {
            View row = list.getChildAt(child);
            View detail = row.findViewById(R.id.enrollment_item_detail);
            if (detail != null && detail.getVisibility() == View.VISIBLE) {
                assertTrue(Views.text(row), Views.text(row).startsWith("Persoonsgegevens controleren"));
            }
        }
    }

    @Test
    public void theNotificationsLoadingRowLetsGoOfTheLoadingStateWhenTheListCloses() {
        main = Screens.logIn("s123456");
        Screens.open(main, R.id.NotificationCenter, null);
        shows("Inschrijving");
        // The ViewModel comes from the notification center fragment before navigating away. Once
        // More is shown, its loading LiveData must have no observers left.
        NotificationCenterViewModel model = new ViewModelProvider(Screens.current(main)).get(NotificationCenterViewModel.class);
        Screens.open(main, R.id.More, null);
        ShadowLooper.idleMainLooper();
        assertFalse(model.loading.hasObservers());
    }
}
