/*
 * Robolectric tests of the results list and the attendance screen, each opened through Screens and
 * read through its TextViews. text returns null for a view that is not shown. The results tests
 * cover date-grouped rows, tabs, search, refresh and placeholders. The attendance tests cover
 * hours, summary, recent absences, the disclaimer and placeholders. Several tests change
 * backend.data or the attendance settings before a refresh or an open so the screen shows other
 * content.
 */
package com.velsazo.mijnstucommapp.ui.screens.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ResultsAndAttendanceTest {
    private Backend backend;
    private View screen;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void results(MainActivity main) {
        screen = Screens.open(main, R.id.Results, null).requireView();
        // The wait ends on either rows or a shown placeholder, so the same helper serves students
        // with and without results.
        TestBackend.idleUntil(() -> count() > 0 || text(screen, R.id.results_placeholder) != null);
    }

    private void attendance(MainActivity main) {
        screen = Screens.open(main, R.id.Attendance, null).requireView();
        // The wait needs the progress bar gone and either the hours line or the placeholder shown.
        TestBackend.idleUntil(() -> screen.findViewById(R.id.pb_attendance).getVisibility() == View.GONE
                && (text(screen, R.id.attendance_hours) != null || text(screen, R.id.attendance_placeholder) != null));
    }

    private int count() {
        return list(R.id.rv_results).getAdapter().getItemCount();
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    private static String text(View view, int id) {
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        // isShown also checks every ancestor, so text inside a hidden group reads as null.
        return text.isShown() ? text.getText().toString() : null;
    }

    private View row(int list, int position) {
        // Holders exist only for laid-out positions, so the helper scrolls and idles first.
        list(list).scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private void refresh() {
        // Both the results and the attendance screens have a SwipeRefreshLayout as their root
        // view, which this cast depends on.
        Screens.pullToRefresh((SwipeRefreshLayout) screen);
    }

    @Test
    public void aStudentSeesTheResultsOfATabByDateAndOpensOne() {
        MainActivity main = Screens.logIn("s123456");
        results(main);
        assertEquals(5, count());
        // Row 0 is a date header whose view is itself a TextView, hence id 0; the results follow
        // under their date.
        assertEquals("24 January 2025", text(row(R.id.rv_results, 0), 0));
        assertEquals("SD-PRG1", text(row(R.id.rv_results, 1), R.id.result_subtitle));
        assertEquals("Gewijzigd op 24 January 2025", text(row(R.id.rv_results, 1), R.id.result_footer));
        assertEquals("5.0", text(row(R.id.rv_results, 2), R.id.result_mark));
        // A 5.0 mark is drawn in #C62828.
        assertEquals(Color.parseColor("#C62828"), ((TextView) row(R.id.rv_results, 2).findViewById(R.id.result_mark)).getCurrentTextColor());

        ((TabLayout) screen.findViewById(R.id.results_tabs)).getTabAt(1).select();
        // Selecting the second tab reloads the list with that tab's two rows. Clicking row 1
        // passes the Result to the detail screen as its "result" argument.
        TestBackend.idleUntil(() -> count() == 2);
        row(R.id.rv_results, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Databases toets 1", ((Result) Screens.current(main).requireArguments().get("result")).getLongName());
    }

    @Test
    public void searchMatchesShownPropertiesOnlyAndRefreshBringsNewResults() {
        results(Screens.logIn("s123456"));
        EditText search = screen.findViewById(R.id.results_search);
        // Lower-case "sd-" still matches the SD- subtitles, so search ignores case. "NL-L" matches
        // nothing shown, which brings up the search placeholder.
        search.setText("sd-");
        TestBackend.idleUntil(() -> count() == 2);
        search.setText("NL-L");
        TestBackend.idleUntil(() -> count() == 0);
        assertEquals(screen.getContext().getString(R.string.placeholder_result_no_results_found_for_search),
                text(screen, R.id.results_placeholder));

        search.setText("");
        JsonObject result = new JsonObject();
        result.addProperty("mark", "8");
        result.addProperty("type", "final");
        result.addProperty("mutationDate", "2025-02-01");
        // The new result has a newer mutation date, so after the refresh it arrives with its own
        // date header. The 5 rows become 7, with the header at position 0 and the 8.0 mark at
        // position 1.
        backend.data.getAsJsonObject("results").getAsJsonArray("s123456").add(result);
        refresh();
        TestBackend.idleUntil(() -> count() == 7);
        assertEquals("8.0", text(row(R.id.rv_results, 1), R.id.result_mark));
    }

    @Test
    public void withoutResultsOrInternetTheResultsSayWhy() {
        MainActivity main = Screens.logIn("s654321");
        results(main);
        assertEquals(main.getString(R.string.placeholder_results_no_latest_results_found), text(screen, R.id.results_placeholder));
        Screens.goOffline();
        results(main);
        assertEquals(main.getString(R.string.fragment_results_no_internet), text(screen, R.id.results_placeholder));
    }

    @Test
    public void aStudentSeesHisAttendanceTheAbsencesAndTheDisclaimer() {
        attendance(Screens.logIn("s123456"));
        // 300 of 400 hours is the 75% that the summary reports.
        assertEquals("300 van 400 uur aanwezig", text(screen, R.id.attendance_hours));
        assertEquals("Minimale aanwezigheid: 80 %", text(screen, R.id.attendance_minimum));
        assertEquals("Aanwezigheid 75%, Minimale aanwezigheid 80%, Geoorloofd afwezig 10%, Ongeoorloofd afwezig 5%, Onbekend 10%.",
                text(screen, R.id.attendance_summary));
        assertEquals("Geoorloofd afwezig 10 March 2025 09:00 - 12:00", text(row(R.id.rv_recent_absences, 0), R.id.recent_absence_date));
        assertEquals("Ongeoorloofd afwezig", text(row(R.id.rv_recent_absences, 1), R.id.recent_absence_description));
        // The disclaimer is the description of the fourth content item in the backend data.
        assertEquals(backend.data.getAsJsonArray("content").get(3).getAsJsonObject().get("description").getAsString(),
                text(screen, R.id.attendance_disclaimer));

        // Changing the student's relative stats and refreshing must update both the percentage
        // line and the summary.
        JsonObject stats = backend.data.getAsJsonObject("attendance").getAsJsonObject("s123456").getAsJsonObject("relativeStats");
        stats.addProperty("current", 34);
        stats.addProperty("unknown", 6);
        refresh();
        TestBackend.idleUntil(() -> "85 % aanwezig".equals(text(screen, R.id.attendance_percentage)));
        // settle lets the remaining work finish so the summary is read after it, too, has been
        // updated.
        TestBackend.settle();
        assertEquals("Aanwezigheid 85%, Minimale aanwezigheid 80%, Geoorloofd afwezig 10%, Ongeoorloofd afwezig 5%, Onbekend 15%.",
                text(screen, R.id.attendance_summary));
    }

    @Test
    public void withoutTimeNotationAnAbsenceWithoutDescriptionShowsNoDate() {
        JsonObject settings = ConfigProvider.getSettings().getAsJsonObject("attendance");
        String[] flags = {"startDateInTimeNotation", "endDateInTimeNotation", "timeInTimeNotation"};
        // The attendance settings object persists between tests, so the finally block sets all
        // three flags back to true even if an assertion fails.
        try {
            for (String flag : flags) {
                settings.addProperty(flag, false);
            }
            attendance(Screens.logIn("s123456"));
            // With the time flags off, the first absence's date line keeps only its label and the
            // second absence's date line is hidden.
            assertEquals("Geoorloofd afwezig", text(row(R.id.rv_recent_absences, 0), R.id.recent_absence_date));
            assertNull(text(row(R.id.rv_recent_absences, 1), R.id.recent_absence_date));
        } finally {
            for (String flag : flags) {
                settings.addProperty(flag, true);
            }
        }
    }

    @Test
    public void withoutAttendanceBackendOrInternetTheAttendanceSaysWhy() {
        MainActivity main = Screens.logIn("s654321");
        attendance(main);
        // s654321 has no attendance, so the empty state shows and the hours line stays hidden.
        assertEquals(main.getString(R.string.attendance_empty_state), text(screen, R.id.attendance_placeholder));
        assertNull(text(screen, R.id.attendance_hours));

        // Stopping the backend makes the refresh fail, which shows the retrieval error rather than
        // the empty state.
        backend.stop();
        refresh();
        String failed = main.getString(R.string.attendance_unable_to_retrieve_data);
        TestBackend.idleUntil(() -> failed.equals(text(screen, R.id.attendance_placeholder)));

        // Offline, a fresh open shows the no-internet text instead.
        Screens.goOffline();
        attendance(main);
        assertEquals(main.getString(R.string.attendance_no_internet), text(screen, R.id.attendance_placeholder));
    }
}
