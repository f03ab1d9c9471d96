/*
 * Robolectric tests for the study progress overview, which shows one card per programme, and for a
 * programme's detail, which shows a component dropdown, a pie chart and a course list. overview
 * opens the screen and waits for the placeholder or the first card. row scrolls a list until the
 * holder at a position exists. detail clicks a card and waits for the detail's progress bar to go.
 * openDropdown clicks a dropdown, asserts that a dialog shows and collects its CheckedTextViews.
 * programme returns a programme's backend JSON so a test can change it before a refresh, and both
 * screens refresh through their SwipeRefreshLayout roots.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.databinding.StudyProgressOverviewBinding;
import backend.Backend;
import databinding.StudyProgressDetailBinding;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudyProgressTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static StudyProgressOverviewBinding overview(MainActivity main) {
        StudyProgressOverviewBinding screen = DataBindingUtil.getBinding(
                Screens.open(main, R.id.StudyProgress, null).requireView());
        // Either a visible placeholder or a first card holder means the load has finished.
        TestBackend.idleUntil(() -> screen.studyProgressPlaceholder.getVisibility() == View.VISIBLE
                || screen.rvStudyProgressOverview.findViewHolderForAdapterPosition(0) != null);
        return screen;
    }

    private static View row(RecyclerView list, int position) {
        // Holders exist only for laid-out positions, so the list is scrolled first and the wait
        // ends once the holder at this position appears.
        list.scrollToPosition(position);
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static StudyProgressDetailBinding detail(MainActivity main, View card) {
        card.performClick();
        ShadowLooper.idleMainLooper();
        StudyProgressDetailBinding screen = DataBindingUtil.getBinding(Screens.current(main).requireView());
        // The detail loads on its own after navigation, so its progress bar is awaited separately.
        TestBackend.idleUntil(() -> screen.pbStudyProgressDetail.getVisibility() == View.GONE);
        return screen;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static float slice(View chart, int index) {
        // Returns the value of the dataset entry at the index; entry 0 holds the achieved
        // percentage.
        return ((PieChart) chart).getData().getDataSet().getEntryForIndex(index).getValue();
    }

    private static void refresh(ViewDataBinding screen) {
        // Both screens have a SwipeRefreshLayout as their root, which the cast relies on.
        Screens.pullToRefresh((SwipeRefreshLayout) screen.getRoot());
    }

    private static List<CheckedTextView> choices(List<CheckedTextView> found, View view) {
        // The depth-first walk returns the choices in the order the dialog lists them, so index 1
        // is the second option.
        if (view instanceof CheckedTextView) {
            found.add((CheckedTextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            choices(found, ((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static List<CheckedTextView> openDropdown(View dropdown) {
        dropdown.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return choices(new ArrayList<>(), dialog.getWindow().getDecorView());
    }

    private JsonObject programme(int index) {
        return backend.data.getAsJsonObject("studyProgress").getAsJsonArray("s123456").get(index).getAsJsonObject();
    }

    @Test
    public void aStudentSeesHisProgrammesAsCardsWithThePageIndicatorAndTheDisclaimer() {
        StudyProgressOverviewBinding screen = overview(Screens.logIn("s123456"));
        TestBackend.idleUntil(() -> screen.studyProgressDisclaimer.getVisibility() == View.VISIBLE);
        View card = row(screen.rvStudyProgressOverview, 0);
        assertEquals("Software Developer", text(card, R.id.study_progress_card_study));
        // 45 of 60 points is 45 / 60 = 0.75, which is shown as "75%".
        assertEquals("45 / 60", text(card, R.id.study_progress_card_points));
        assertEquals("75%", text(card, R.id.study_progress_card_percentage_text));
        assertEquals("7.4", text(card, R.id.study_progress_card_average_text));
        // Exactly one item decoration is added to the card list, the page indicator.
        assertEquals(1, screen.rvStudyProgressOverview.getItemDecorationCount());
        // The disclaimer text comes from the third backend content item.
        assertEquals(backend.data.getAsJsonArray("content").get(2).getAsJsonObject().get("description").getAsString(),
                screen.studyProgressDisclaimer.getText().toString());
        assertEquals(View.GONE, screen.pbStudyProgressOverview.getVisibility());
    }

    @Test
    public void withoutProgrammesBackendOrInternetTheOverviewSaysWhy() {
        MainActivity main = Screens.logIn("s654321");
        StudyProgressOverviewBinding screen = overview(main);
        assertEquals(main.getString(R.string.placeholder_no_study_progress), screen.studyProgressPlaceholder.getText().toString());

        backend.stop();
        // With the backend stopped, a refresh replaces the empty-state text with the retrieval
        // error.
        refresh(screen);
        String failed = main.getString(R.string.study_progress_unable_to_retrieve_data);
        TestBackend.idleUntil(() -> failed.equals(screen.studyProgressPlaceholder.getText().toString()));

        Screens.goOffline();
        // Offline, a newly opened overview shows the no-internet placeholder.
        assertEquals(main.getString(R.string.placeholder_no_internet), overview(main).studyProgressPlaceholder.getText().toString());
    }

    @Test
    public void refreshingShowsNewPointsAndAPickedProgrammeScrollsIntoViewWithItsRing() {
        StudyProgressOverviewBinding screen = overview(Screens.logIn("s123456"));
        // Points are stored as a string; after the refresh, 50 of 60 shows as "50 / 60".
        programme(0).addProperty("points", "50");
        refresh(screen);
        RecyclerView cards = screen.rvStudyProgressOverview;
        TestBackend.idleUntil(() -> "50 / 60".equals(text(row(cards, 0), R.id.study_progress_card_points)));

        List<CheckedTextView> choices = openDropdown(row(cards, 0).findViewById(R.id.study_progress_card_study));
        assertTrue(choices.get(0).isChecked());
        choices.get(1).performClick();
        // Picking the second programme scrolls its card until it is the first completely visible
        // one, and the dialog closes.
        TestBackend.idleUntil(() -> ((LinearLayoutManager) cards.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View finished = row(cards, 1);
        assertEquals("100%", text(finished, R.id.study_progress_card_percentage_text));
        // The finished programme's first pie slice is exactly 100.
        assertEquals(100f, slice(finished.findViewById(R.id.study_progress_card_percentage_chart), 0), 0f);
    }

    @Test
    public void aProgrammesDetailShowsTheCoursesOfTheChosenComponent() {
        MainActivity main = Screens.logIn("s123456");
        StudyProgressDetailBinding screen = detail(main, row(overview(main).rvStudyProgressOverview, 0));
        TestBackend.idleUntil(() -> screen.coursesRecyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Beroepsgericht", screen.studyProgressDetailDropdown.getText().toString());
        // The chart matches the card's 75% within 0.01.
        assertEquals(75f, slice(screen.studyProgressDetailChart, 0), 0.01f);
        View mark = row(screen.coursesRecyclerView, 0);
        assertEquals("10 EC", text(mark, R.id.course_credits));
        assertEquals("7.5", text(mark, R.id.course_mark));
        // A mark of 7.5 is drawn in this colour; the failing mark 4 below is drawn in another.
        assertEquals(Color.parseColor("#2E7D32"), ((TextView) mark.findViewById(R.id.course_mark)).getCurrentTextColor());
        // The second course shows a percentage in place of a mark.
        assertEquals("80%", text(row(screen.coursesRecyclerView, 1), R.id.course_mark));

        openDropdown(screen.studyProgressDetailDropdown).get(1).performClick();
        TestBackend.idleUntil(() -> "Generiek".equals(screen.studyProgressDetailDropdown.getText().toString()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The second component, "Generiek", holds a single course.
        assertEquals(1, screen.coursesRecyclerView.getAdapter().getItemCount());

        // Component 1 is the selected "Generiek"; its first course's mark becomes "4", shown as
        // "4.0" after the refresh, so the selection is kept across the reload.
        programme(0).getAsJsonArray("components").get(1).getAsJsonObject().getAsJsonArray("courses").get(0)
                .getAsJsonObject().addProperty("mark", "4");
        refresh(screen);
        TestBackend.idleUntil(() -> "4.0".equals(text(row(screen.coursesRecyclerView, 0), R.id.course_mark)));
        assertEquals(Color.parseColor("#C62828"),
                ((TextView) row(screen.coursesRecyclerView, 0).findViewById(R.id.course_mark)).getCurrentTextColor());
    }

    @Test
    public void aDetailWithoutComponentsOrInternetSaysWhy() {
        MainActivity main = Screens.logIn("s123456");
        // The second programme has no components, so its detail shows the no-results placeholder.
        StudyProgressDetailBinding empty = detail(main, row(overview(main).rvStudyProgressOverview, 1));
        TestBackend.idleUntil(() -> empty.studyProgressDetailPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.study_progress_detail_placeholder_no_results),
                empty.studyProgressDetailPlaceholder.getText().toString());

        // Back on the overview, the device goes offline and the backend stops before the first
        // card is opened, so the detail cannot load.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        Screens.goOffline();
        backend.stop();
        StudyProgressOverviewBinding screen = DataBindingUtil.getBinding(Screens.current(main).requireView());
        StudyProgressDetailBinding offline = detail(main, row(screen.rvStudyProgressOverview, 0));
        TestBackend.idleUntil(() -> offline.studyProgressDetailPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.study_progress_detail_placeholder_no_internet),
                offline.studyProgressDetailPlaceholder.getText().toString());
    }
}
