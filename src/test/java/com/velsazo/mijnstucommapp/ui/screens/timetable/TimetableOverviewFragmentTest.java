package com.velsazo.mijnstucommapp.ui.screens.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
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
import di.ServiceLocator;
import repository.TimetableRepository;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TimetableOverviewFragmentTest {
    private Backend backend;

    @Before
    public void start() throws ReflectiveOperationException {
        // The app's shared objects, such as the timetable's cache, start anew for each test.
        Field services = ServiceLocator.class.getDeclaredField("instance");
        services.setAccessible(true);
        services.set(null, null);
        backend = TestBackend.start();
        addLesson("Mentoruur", "07:00");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static TimetableOverviewFragment open(MainActivity main) {
        return Screens.open(main, R.id.TimetableNew, null);
    }

    private static TimetableOverviewFragmentBinding screen(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static TimetableOverviewViewModel model(Fragment fragment) {
        return new ViewModelProvider(fragment).get(TimetableOverviewViewModel.class);
    }

    /** The text the current page shows, once it holds the expected text. */
    private static String page(Fragment fragment, String expected) {
        RecyclerView list = screen(fragment).rvTimetableEvents;
        String[] shown = {""};
        TestBackend.idleUntil(() -> {
            RecyclerView.ViewHolder page = list.findViewHolderForAdapterPosition(model(fragment).adapterPosition.getValue());
            shown[0] = page == null ? "" : text(page.itemView);
            return shown[0].contains(expected);
        });
        return shown[0];
    }

    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The header's title, once the screen has settled, scrolling included. */
    private static String title(Fragment fragment) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return ((TextView) fragment.requireView().findViewById(R.id.tv_timetable_header_title)).getText().toString();
    }

    private static String day(DateTime date) {
        return DateTimeFormat.forPattern("EEEE d MMMM").withLocale(Locale.getDefault()).print(date);
    }

    @Test
    public void theTimetableOpensOnTodaysLessonsOrSaysWhyThereAreNone() {
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        assertTrue(page(timetable, "Mentoruur").contains("07:00 - 07:30  Mentoruur"));
        assertEquals(day(DateTime.now()), title(timetable));

        TimetableOverviewFragment none = open(Screens.logIn("s654321"));
        page(none, none.getString(R.string.timetable_card_no_subscriptions_text));

        backend.data.getAsJsonArray("timetable").get(0).getAsJsonObject().remove("lessons");
        TimetableOverviewFragment broken = open(Screens.logIn("s123456"));
        page(broken, broken.getString(R.string.placeholder_timetable_unable_to_retrieve_data));
    }

    @Test
    public void theWeekShowsItsDaysWithoutTheFreeOnesWhenSoSet() {
        TimetableRepository settings = new TimetableRepository();
        settings.saveCalendarDisplayType(CalendarDisplayType.WEEK);
        settings.saveHideScheduleFreeDays(true);
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        String week = page(timetable, "Mentoruur");
        DateTime monday = DateTime.now().withDayOfWeek(1);
        assertTrue(week.contains(day(monday) + "\n08:30 - 10:00  Nederlands, B1.2"));
        assertTrue(week.contains("Loopbaan, B0.1 (" + timetable.getString(R.string.timetable_item_status_cancelled) + ")"));
        assertEquals(DateTime.now().getDayOfWeek() < 6, !week.contains(day(monday.plusDays(5))));
    }

    /** The lessons of today, added as the test's own so that every weekday has some. */
    private void addLesson(String name, String start) {
        JsonObject lesson = new JsonObject();
        lesson.addProperty("day", DateTime.now().getDayOfWeek());
        lesson.addProperty("start", start);
        lesson.addProperty("end", start.substring(0, 3) + "30");
        lesson.addProperty("name", name);
        backend.data.getAsJsonArray("timetable").get(0).getAsJsonObject().getAsJsonArray("lessons").add(lesson);
    }

    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pressRight(RecyclerView list) {
        list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        list.requestFocus();
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    @Test
    public void swipingOrTheDpadMovesADayAndTheHeaderFollows() {
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        page(timetable, "Mentoruur");
        pressRight(screen(timetable).rvTimetableEvents);
        TestBackend.idleUntil(() -> day(DateTime.now().plusDays(1)).equals(title(timetable)));
        screen(timetable).rvTimetableEvents.smoothScrollToPosition(1002);
        TestBackend.idleUntil(() -> day(DateTime.now().plusDays(2)).equals(title(timetable)));
        assertEquals(DateTimeFormat.forPattern("d MMMM yyyy").print(DateTime.now().plusDays(2)),
                ((TextView) timetable.requireView().findViewById(R.id.tv_timetable_header_subtitle)).getText().toString());
    }

    @Test
    public void theMonthCalendarBrowsesAndJumpsToADayAndBackToToday() {
        TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
        page(timetable, "Mentoruur");
        click(timetable, R.id.layout_timetable_header_title);
        ViewPager calendar = screen(timetable).vpTimetableCalendar;
        assertEquals(View.VISIBLE, calendar.getVisibility());
        DateTime chosen = DateTime.now().plusMonths(1).withDayOfMonth(10);
        calendar.setCurrentItem(calendar.getCurrentItem() + 1);
        assertEquals(DateTimeFormat.forPattern("MMMM").print(chosen), title(timetable));

        ArrayList<View> days = new ArrayList<>();
        calendar.findViewsWithText(days, day(chosen), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        days.get(0).performClick();
        click(timetable, R.id.layout_timetable_header_title);
        assertEquals(day(chosen), title(timetable));
        assertEquals(View.VISIBLE, screen(timetable).cvTimetableReturnButton.getVisibility());

        click(timetable, R.id.cv_timetable_return_button);
        assertEquals(day(DateTime.now()), title(timetable));
        page(timetable, "Mentoruur");
    }

    @Test
    public void dayAndWeekSwitchAndPullToRefreshAndASettingChangedElsewhereFollow() {
        MainActivity main = Screens.logIn("s123456");
        TimetableOverviewFragment timetable = open(main);
        page(timetable, "Mentoruur");
        click(timetable, R.id.btn_timetable_display_type);
        assertEquals("Week " + DateTime.now().getWeekOfWeekyear(), title(timetable));
        DateTime monday = DateTime.now().withDayOfWeek(1);
        DateTime freeDay = monday.plusDays(DateTime.now().getDayOfWeek() == 6 ? 6 : 5);
        assertTrue(page(timetable, "Mentoruur").contains(day(freeDay)));

        addLesson("Extra les", "16:00");
        SwipeRefreshLayout swipeRefresh = timetable.requireView().findViewById(R.id.swipe_refresh_timetable);
        Screens.pullToRefresh(swipeRefresh);
        page(timetable, "16:00 - 16:30  Extra les");
        assertFalse(swipeRefresh.isRefreshing());

        click(timetable, R.id.btn_timetable_settings);
        click(Screens.current(main), R.id.switch_timetable_hide_free_days);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        TimetableOverviewFragment back = (TimetableOverviewFragment) Screens.current(main);
        TestBackend.idleUntil(() -> !page(back, "Mentoruur").contains(day(freeDay)));

        // Back to days from another week shows that week's Monday, not today.
        pressRight(screen(back).rvTimetableEvents);
        TestBackend.idleUntil(() -> ("Week " + monday.plusWeeks(1).getWeekOfWeekyear()).equals(title(back)));
        click(back, R.id.btn_timetable_display_type);
        assertEquals(day(monday.plusWeeks(1)), title(back));
    }

    @Test
    public void anEventOpensItsDetailAndTheSettingsButtonTheSettings() {
        MainActivity main = Screens.logIn("s123456");
        TimetableOverviewFragment timetable = open(main);
        page(timetable, "Mentoruur");
        ArrayList<View> rows = new ArrayList<>();
        timetable.requireView().findViewsWithText(rows, "Mentoruur", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(text(Screens.current(main).requireView()).contains("event: Mentoruur"));

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        click(Screens.current(main), R.id.btn_timetable_settings);
        assertTrue(Screens.current(main) instanceof TimetableSettingsFragment);
    }

    @Test
    public void theLegacyBackendGivesTheSameDays() {
        ConfigProvider.getSettings().getAsJsonObject("timetable").addProperty("newTimetableBackend", false);
        try {
            TimetableOverviewFragment timetable = open(Screens.logIn("s123456"));
            assertTrue(page(timetable, "Mentoruur").startsWith("07:00 - 07:30  Mentoruur"));
        } finally {
            ConfigProvider.getSettings().getAsJsonObject("timetable").addProperty("newTimetableBackend", true);
        }
    }
}
