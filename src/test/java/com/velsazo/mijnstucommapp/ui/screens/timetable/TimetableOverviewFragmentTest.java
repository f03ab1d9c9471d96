/*
 * Tests the timetable overview against the test backend: its day and week pages, header, month
 * calendar, refresh, settings, and legacy backend. Before each test, a Mentoruur lesson at 07:00
 * is added to the first timetable entry on today's weekday, so today always has a lesson to wait
 * for on whatever day the tests run. page finds the page at the view model's adapterPosition and
 * waits until its text contains the expected text. title idles briefly so scrolling settles before
 * the header is read. Expected dates are built from TODAY with Joda patterns in the default
 * locale, so they follow the day of the run.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Views.click;
import static testing.Views.find;
import static testing.Views.shows;
import static testing.Views.text;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsFragment;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import databinding.TimetableOverviewFragmentBinding;
import repository.TimetableRepository;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class TimetableOverviewFragmentTest {
    /**
     * Shared by all tests, so the added lessons and the expected dates use the same day.
     */
    private static final DateTime TODAY = DateTime.now();
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        addLesson("Mentoruur", "07:00");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A lesson of ICT1A today, so that every weekday has one. */
    private void addLesson(String name, String start) {
        JsonObject lesson = new JsonObject();
        // Joda numbers weekdays 1 for Monday to 7 for Sunday, and this number is stored as the
        // lesson's day.
        lesson.addProperty("day", TODAY.getDayOfWeek());
        lesson.addProperty("start", start);
        // The end keeps the hour and sets the minutes to 30: substring(0, 3) of "07:00" is "07:",
        // so the end is 07:30, and 16:00 gives 16:30.
        lesson.addProperty("end", start.substring(0, 3) + "30");
        lesson.addProperty("name", name);
        // The lesson is appended to the lessons array of the first timetable entry in the
        // backend's data.
        backend.data.getAsJsonArray("timetable").get(0).getAsJsonObject().getAsJsonArray("lessons").add(lesson);
    }

    private static TimetableOverviewFragment open(MainActivity main) {
        return Screens.open(main, R.id.TimetableNew, null);
    }

    private static TimetableOverviewFragmentBinding screen(Fragment timetable) {
        return DataBindingUtil.getBinding(timetable.requireView());
    }

    private static int position(Fragment timetable) {
        // adapterPosition is the view model's current page; its value is unboxed, so a null value
        // would throw here.
        return new ViewModelProvider(timetable).get(TimetableOverviewViewModel.class).adapterPosition.getValue();
    }

    /** The text of the page shown, once it holds the expected text. */
    private static String page(Fragment timetable, String expected) {
        RecyclerView list = screen(timetable).rvTimetableEvents;
        // A one-element array lets the lambda store the last text it saw, so the matching text can
        // be returned after the wait.
        String[] shown = {""};
        TestBackend.idleUntil(() -> {
            RecyclerView.ViewHolder page = list.findViewHolderForAdapterPosition(position(timetable));
            // A page that is not laid out yet counts as empty text, and the wait goes on.
            return (shown[0] = page == null ? "" : text(page.itemView)).contains(expected);
        });
        return shown[0];
    }

    /** The header's title, once scrolling has settled. */
    private static String title(Fragment timetable) {
        // Idling 50 ms of main-looper time lets a running scroll settle before the title is read.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return ((TextView) timetable.requireView().findViewById(R.id.tv_timetable_header_title)).getText().toString();
    }

    private static String day(DateTime date) {
        // The pattern gives the weekday name, the day of the month and the month name, matching
        // the day title the tests compare with.
        return DateTimeFormat.forPattern("EEEE d MMMM").print(date);
    }

    private static void pressRight(RecyclerView list) {
        // Blocking descendant focus makes the list itself take focus, so the DPAD event goes to
        // the list and not to a child view.
        list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        list.requestFocus();
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    @Test
    public void theTimetableOpensOnTodaysLessonsOrSaysWhyThereAreNone() {
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        assertTrue(page(timetable, "Mentoruur").startsWith("07:00 - 07:30  Mentoruur\n"));
        assertEquals(day(TODAY), title(timetable));

        // s654321 has no subscriptions, so that page shows the no-subscriptions text.
        TimetableOverviewFragment none = open(Screens.logIn("s654321"));
        page(none, none.getString(R.string.timetable_card_no_subscriptions_text));
        // Removing the lessons array from the timetable data makes the next load show the
        // unable-to-retrieve placeholder.
        backend.data.getAsJsonArray("timetable").get(0).getAsJsonObject().remove("lessons");
        TimetableOverviewFragment broken = open(Screens.logIn("s123456"));
        page(broken, broken.getString(R.string.placeholder_timetable_unable_to_retrieve_data));
    }

    @Test
    public void theWeekShowsItsDaysWithoutTheFreeOnesWhenSoSet() {
        new TimetableRepository().saveCalendarDisplayType(CalendarDisplayType.WEEK);
        new TimetableRepository().saveHideScheduleFreeDays(true);
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        String week = page(timetable, "Mentoruur");
        DateTime monday = TODAY.withDayOfWeek(1);
        assertTrue(week.contains(day(monday) + "\n08:30 - 10:00  Nederlands, B1.2"));
        assertTrue(week.contains("Loopbaan, B0.1 (" + timetable.getString(R.string.timetable_item_status_cancelled) + ")"));
        // When today is a weekday (1 to 5), the week's Saturday must be hidden; on Saturday or
        // Sunday it must be shown.
        assertEquals(TODAY.getDayOfWeek() < 6, !week.contains(day(monday.plusDays(5))));
    }

    /** Whether the view starts below the header's bottom, once the layout has settled. */
    private static boolean below(View view, View header) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] viewAt = new int[2];
        int[] headerAt = new int[2];
        view.getLocationOnScreen(viewAt);
        header.getLocationOnScreen(headerAt);
        // Index 1 of getLocationOnScreen is the y coordinate. The view's top must be at or below
        // the header's bottom edge.
        return viewAt[1] >= headerAt[1] + header.getHeight();
    }

    @Test
    public void theFirstLessonTheWeeksFirstDayAndTheOpenCalendarStartBelowTheHeader() {
        MainActivity main = Screens.logIn("s123456");
        click(main.findViewById(R.id.bottom_navigation).findViewById(R.id.TimetableNew));
        TimetableOverviewFragment timetable = (TimetableOverviewFragment) Screens.current(main);
        page(timetable, "Mentoruur");
        View header = screen(timetable).layoutTimetableOverviewTop;
        assertTrue(below(find(timetable.requireView(), "Mentoruur"), header));
        // Clicking the header title opens the calendar, and the lesson must then sit below the
        // larger header.
        click(timetable.requireView().findViewById(R.id.layout_timetable_header_title));
        assertTrue(below(find(timetable.requireView(), "Mentoruur"), screen(timetable).layoutTimetableHeader));

        click(timetable.requireView().findViewById(R.id.btn_timetable_display_type));
        String monday = day(TODAY.withDayOfWeek(1));
        page(timetable, monday);
        assertTrue(below(find(screen(timetable).rvTimetableEvents, monday), header));
    }

    @Test
    public void theDpadOrASwipeMovesADayAndTheHeaderFollows() {
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        page(timetable, "Mentoruur");
        pressRight(screen(timetable).rvTimetableEvents);
        TestBackend.idleUntil(() -> day(TODAY.plusDays(1)).equals(title(timetable)));
        // The test expects adapter position 1002 to be the page two days after today, since after
        // the scroll the header must show that day.
        screen(timetable).rvTimetableEvents.smoothScrollToPosition(1002);
        TestBackend.idleUntil(() -> day(TODAY.plusDays(2)).equals(title(timetable)));
        assertEquals(DateTimeFormat.forPattern("d MMMM yyyy").print(TODAY.plusDays(2)),
                ((TextView) timetable.requireView().findViewById(R.id.tv_timetable_header_subtitle)).getText().toString());
    }

    @Test
    public void theMonthCalendarBrowsesAndJumpsToADayAndBackToToday() {
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        page(timetable, "Mentoruur");
        View header = timetable.requireView().findViewById(R.id.layout_timetable_header_title);
        click(header);
        ViewPager calendar = screen(timetable).vpTimetableCalendar;
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // Paging the calendar one step forward shows next month; its 10th is the day clicked
        // below.
        DateTime chosen = TODAY.plusMonths(1).withDayOfMonth(10);
        calendar.setCurrentItem(calendar.getCurrentItem() + 1);
        assertEquals(DateTimeFormat.forPattern("MMMM").print(chosen), title(timetable));

        // The day cell is found by its day text and clicked, and then the header click closes the
        // calendar.
        click(find(calendar, day(chosen)));
        click(header);
        assertEquals(day(chosen), title(timetable));
        click(screen(timetable).cvTimetableReturnButton);
        assertEquals(day(TODAY), title(timetable));
        page(timetable, "Mentoruur");
    }

    @Test
    public void dayAndWeekSwitchAndPullToRefreshAndASettingChangedElsewhereFollow() {
        MainActivity main = Screens.logIn("s123456");
        TimetableOverviewFragment timetable = open(main);
        page(timetable, "Mentoruur");
        click(timetable.requireView().findViewById(R.id.btn_timetable_display_type));
        assertEquals("Week " + TODAY.getWeekOfWeekyear(), title(timetable));
        DateTime monday = TODAY.withDayOfWeek(1);
        // Since hide-free-days is not set yet, the week shows its free days. The Saturday is free
        // unless today is Saturday, because the added lesson falls on today; in that case the
        // Sunday is free.
        DateTime freeDay = monday.plusDays(TODAY.getDayOfWeek() == 6 ? 6 : 5);
        assertTrue(page(timetable, "Mentoruur").contains(day(freeDay)));

        addLesson("Extra les", "16:00");
        SwipeRefreshLayout swipeRefresh = timetable.requireView().findViewById(R.id.swipe_refresh_timetable);
        Screens.pullToRefresh(swipeRefresh);
        page(timetable, "16:00 - 16:30  Extra les");
        // After the refreshed page shows the new lesson, the refresh indicator must have stopped.
        assertFalse(swipeRefresh.isRefreshing());

        click(timetable.requireView().findViewById(R.id.btn_timetable_settings));
        // Hide-free-days is switched on in the settings, and after going back the week must drop
        // the free day.
        click(Screens.current(main).requireView().findViewById(R.id.switch_timetable_hide_free_days));
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        Fragment back = Screens.current(main);
        TestBackend.idleUntil(() -> !page(back, "Mentoruur").contains(day(freeDay)));

        // Back to days from another week shows that week's Monday, not today.
        pressRight(screen(back).rvTimetableEvents);
        // In week view the DPAD right key moves one week forward.
        TestBackend.idleUntil(() -> ("Week " + monday.plusWeeks(1).getWeekOfWeekyear()).equals(title(back)));
        click(back.requireView().findViewById(R.id.btn_timetable_display_type));
        // Switching back to days from a later week must show that week's Monday, not today.
        assertEquals(day(monday.plusWeeks(1)), title(back));
    }

    @Test
    public void anEventOpensItsDetailAndTheSettingsButtonTheSettings() {
        MainActivity main = Screens.logIn("s123456");
        TimetableOverviewFragment timetable = open(main);
        page(timetable, "Mentoruur");
        click(find(timetable.requireView(), "Mentoruur"));
        // Clicking the lesson opens its detail, whose view contains the text "event: Mentoruur".
        shows(Screens.current(main).requireView(), "event: Mentoruur");
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        click(Screens.current(main).requireView().findViewById(R.id.btn_timetable_settings));
        assertTrue(Screens.current(main) instanceof TimetableSettingsFragment);
    }

    @Test
    public void theLegacyBackendGivesTheSameDays() {
        // ConfigProvider settings are shared beyond this test, so the finally block sets
        // newTimetableBackend back to true even if the assertion fails.
        ConfigProvider.getSettings().getAsJsonObject("timetable").addProperty("newTimetableBackend", false);
        try {
            assertTrue(page(open(Screens.logIn("s123456")), "Mentoruur").startsWith("07:00 - 07:30  Mentoruur\n"));
        } finally {
            ConfigProvider.getSettings().getAsJsonObject("timetable").addProperty("newTimetableBackend", true);
        }
    }
}
