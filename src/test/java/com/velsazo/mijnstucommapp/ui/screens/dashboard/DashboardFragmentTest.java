package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsFragment;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;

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

import app.ui.databinding.FragmentDashboardBinding;
import backend.Backend;
import di.ServiceLocator;
import repository.TimetableSubscriptionRepository;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DashboardFragmentTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The dashboard, as the user logs in. */
    private View dashboard(String username) {
        main = Screens.logIn(username);
        return shown();
    }

    private View shown() {
        ShadowLooper.idleMainLooper();
        return Screens.current(main).requireView();
    }

    private int destination() {
        return Screens.navHost(main).getNavController().getCurrentDestination().getId();
    }

    /** Taps the view, or the row that holds it. */
    private static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        Views.click(view);
    }

    /** Taps the view and comes back once it opened the destination. */
    private void opens(View view, int destinationId) {
        tap(view);
        assertEquals(destinationId, destination());
        Screens.navHost(main).getNavController().popBackStack();
    }

    private void opens(String text, int destinationId) {
        View screen = shown();
        Views.shows(screen, text);
        opens(Views.find(screen, text), destinationId);
    }

    @Test
    public void theCardsShowTheStudentsDataAndTheUpdateNotice() {
        String text = Views.shows(dashboard("s123456"), "Programmeren 1");
        assertTrue(text.startsWith("Er is een nieuwe versie van de app"));
        assertTrue(text.contains("Herinschrijving 2025-2026\n2 van 4 stappen afgerond"));
        assertTrue(text.contains("Open dag op 14 juni\n28-05-2025\n"));
        assertTrue(text.contains("Sportdag: schrijf je in") && !text.contains("Bibliotheek langer open"));
        assertTrue(text.contains("7.5\n") && text.contains("Engels spreken\nGEN-EN\nV\n"));
        RecyclerView events = shown().findViewById(R.id.rv_timetable_event_card_layout);
        assertEquals(2, events.getAdapter().getItemCount());
        assertFalse(text.contains(main.getString(R.string.dashboard_timetable_placeholder_unable_to_retrieve_data)));
    }

    @Test
    public void withoutDataTheCardsSayWhy() {
        String text = Views.shows(dashboard("s654321"), main.getString(R.string.dashboard_results_placeholder_no_data));
        assertTrue(text.contains(main.getString(R.string.dashboard_timetable_placeholder_no_subscriptions)));
        assertTrue(text.contains(main.getString(R.string.dashboard_enrollment_progress_placeholder_no_data)));
        assertTrue(text.contains("Open dag op 14 juni"));
    }

    @Test
    public void pullToRefreshAsksAnewAndAChangedSubscriptionSetClearsTheTimetableCache() {
        View screen = dashboard("s123456");
        Views.shows(screen, "Programmeren 1");
        TimetableSubscriptionRepository timetable = ServiceLocator.getInstance().get(TimetableSubscriptionRepository.class);
        int before = TestBackend.response(timetable.getSubscriptions()).getData().hashCode();
        assertFalse(timetable.hasSubscriptionsChanged(before));
        backend.data.getAsJsonArray("news").asList().add(0, JsonParser.parseString(
                "{\"title\": \"Extra nieuws\", \"datePublished\": \"2025-05-30\"}"));
        backend.data.getAsJsonObject("timetableSubscriptions").getAsJsonArray("s123456").remove(1);
        int after = TestBackend.response(timetable.getSubscriptions()).getData().hashCode();

        Screens.pullToRefresh(((FragmentDashboardBinding) DataBindingUtil.getBinding(screen)).swipeRefresh);
        Views.shows(screen, "Extra nieuws");
        TestBackend.idleUntil(() -> !timetable.hasSubscriptionsChanged(after));
    }

    @Test
    public void retryAfterAFailureLoadsTheCardAgain() {
        JsonArray news = backend.data.remove("news").getAsJsonArray();
        View screen = dashboard("s123456");
        Views.shows(screen, main.getString(R.string.dashboard_news_placeholder_unable_to_retrieve_data));
        backend.data.add("news", news);

        View newsCard = (View) Views.find(screen, main.getString(R.string.dashboard_news_title)).getParent();
        Views.click(newsCard.findViewById(R.id.dashboard_card_retry));
        Views.shows(screen, "Open dag op 14 juni");
        assertEquals(View.GONE, newsCard.findViewById(R.id.dashboard_card_placeholder).getVisibility());
    }

    @Test
    public void theCardsOpenTheirScreensAndItems() {
        dashboard("s123456");
        opens(main.getString(R.string.dashboard_news_title), R.id.News);
        opens("Nieuwe kantine geopend", R.id.NewsDetail);
        opens(main.getString(R.string.dashboard_enrollment_progress_title), R.id.Enrollment_progress);
        opens("Herinschrijving 2025-2026", R.id.Enrollment_progress_Detail);
        opens(main.getString(R.string.dashboard_results_title), R.id.Results);
        opens("Databases toets 1", R.id.ResultDetail);
        opens(main.getString(R.string.dashboard_check_in), R.id.QRCodeScanner);
        opens(main.getString(R.string.dashboard_timetable_title), R.id.TimetableNew);
        opens(((RecyclerView) shown().findViewById(R.id.rv_timetable_event_card_layout)).getChildAt(0), R.id.TimetableEventDetail);

        Views.click(Views.find(shown(), main.getString(R.string.dashboard_update_button)));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void theNewsListLoadsPageAfterPageWithALoadingRow() {
        main = Screens.logIn("s123456");
        NewsFragment news = Screens.open(main, R.id.News, null);
        RecyclerView list = news.requireView().findViewById(R.id.news_list);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        NewsViewModel model = new ViewModelProvider(news).get(NewsViewModel.class);
        List<Integer> whileLoading = new ArrayList<>();
        model.loading.observeForever(loading -> list.post(() -> {
            if (loading) {
                whileLoading.add(list.findViewById(R.id.load_more_progress_bar).getVisibility());
            }
        }));

        list.scrollToPosition(10);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 13 && !model.loading.getValue());
        assertEquals(List.of(View.VISIBLE), whileLoading);
        list.scrollToPosition(12);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, list.findViewById(R.id.load_more_progress_bar).getVisibility());
        assertTrue(Views.text(list).contains("Zomerrooster gepubliceerd"));
    }

    @Test
    public void enrollmentStepsExpandAndCollapse() {
        dashboard("s123456");
        Views.click(Views.find(shown(), main.getString(R.string.dashboard_enrollment_progress_title)));
        View screen = Screens.current(main).requireView();
        Views.shows(screen, "Lesgeld betalen");
        View header = Views.find(screen, "Lesgeld betalen,In behandeling");
        View item = (View) header.getParent().getParent();

        Views.click(item.findViewById(R.id.enrollment_item_header_row));
        assertEquals(View.VISIBLE, item.findViewById(R.id.enrollment_item_extra).getVisibility());
        assertTrue(Views.text(item).contains("Betaal via de betaallink in je e-mail."));
        assertTrue(header.getContentDescription().toString().endsWith(main.getString(R.string.talkback_expandable_list_item_button_expanded)));
        Views.click(item.findViewById(R.id.enrollment_item_header_row));
        assertEquals(View.GONE, item.findViewById(R.id.enrollment_item_extra).getVisibility());
        assertEquals("Lesgeld betalen,In behandeling," + main.getString(R.string.talkback_expandable_list_item_button_collapsed),
                header.getContentDescription().toString());

        View noDetails = (View) Views.find(screen, "Studiekeuze bevestigen").getParent().getParent();
        assertFalse(noDetails.isClickable());
        assertEquals(View.INVISIBLE, noDetails.findViewById(R.id.enrollment_item_arrow).getVisibility());
    }

    @Test
    public void theNotificationCenterFromTheMoreMenuListsTheNotifications() {
        dashboard("s123456");
        View more = Screens.open(main, R.id.More, null).requireView();
        tap(Views.find(more, main.getString(R.string.destination_NotificationCenter)));
        assertEquals(R.id.NotificationCenter, destination());
        View screen = Screens.current(main).requireView();
        Views.shows(screen, "Inschrijving\nRond je inschrijving voor volgend jaar af.\n10-05-2025");
        assertEquals(View.GONE, screen.findViewById(R.id.load_more_progress_bar).getVisibility());
    }
}
