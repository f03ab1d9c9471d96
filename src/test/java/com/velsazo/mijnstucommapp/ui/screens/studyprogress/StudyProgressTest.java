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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressPieChart;
import com.github.mikephil.charting.data.PieDataSet;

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

    private static StudyProgressOverviewBinding openOverview(MainActivity main) {
        StudyProgressOverviewFragment fragment = Screens.open(main, R.id.StudyProgress, null);
        StudyProgressOverviewBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        TestBackend.idleUntil(() -> binding.studyProgressPlaceholder.getVisibility() == View.VISIBLE
                || binding.rvStudyProgressOverview.findViewHolderForAdapterPosition(0) != null);
        return binding;
    }

    private static View card(StudyProgressOverviewBinding screen, int position) {
        screen.rvStudyProgressOverview.scrollToPosition(position);
        TestBackend.idleUntil(() -> screen.rvStudyProgressOverview.findViewHolderForAdapterPosition(position) != null);
        return screen.rvStudyProgressOverview.findViewHolderForAdapterPosition(position).itemView;
    }

    private static StudyProgressDetailBinding openDetail(MainActivity main, View card) {
        card.performClick();
        ShadowLooper.idleMainLooper();
        StudyProgressDetailBinding binding = DataBindingUtil.getBinding(Screens.current(main).requireView());
        TestBackend.idleUntil(() -> binding.pbStudyProgressDetail.getVisibility() == View.GONE);
        return binding;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<CheckedTextView> dropdownRows(List<CheckedTextView> rows, View view) {
        if (view instanceof CheckedTextView) {
            rows.add((CheckedTextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dropdownRows(rows, ((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    private static List<CheckedTextView> openDropdown(View dropdown) {
        dropdown.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dropdownRows(new ArrayList<>(), dialog.getWindow().getDecorView());
    }

    private static JsonObject seeded(Backend backend, int programme) {
        return backend.data.getAsJsonObject("studyProgress").getAsJsonArray("s123456").get(programme).getAsJsonObject();
    }

    @Test
    public void aStudentSeesHisProgrammesAsCardsWithThePageIndicatorAndTheDisclaimer() {
        StudyProgressOverviewBinding screen = openOverview(Screens.logIn("s123456"));
        TestBackend.idleUntil(() -> screen.studyProgressDisclaimer.getVisibility() == View.VISIBLE);

        assertEquals(2, screen.rvStudyProgressOverview.getAdapter().getItemCount());
        View card = card(screen, 0);
        assertEquals("Software Developer", text(card, R.id.study_progress_card_study));
        assertEquals("45 / 60", text(card, R.id.study_progress_card_points));
        assertEquals("75%", text(card, R.id.study_progress_card_percentage_text));
        assertEquals("7.4", text(card, R.id.study_progress_card_average_text));
        assertEquals(1, screen.rvStudyProgressOverview.getItemDecorationCount());
        assertEquals(backend.data.getAsJsonArray("content").get(2).getAsJsonObject().get("description").getAsString(),
                screen.studyProgressDisclaimer.getText().toString());
        assertEquals(View.GONE, screen.pbStudyProgressOverview.getVisibility());
        assertEquals(View.GONE, screen.studyProgressPlaceholder.getVisibility());
    }

    @Test
    public void withoutProgrammesOrBackendOrInternetTheOverviewSaysWhy() {
        MainActivity main = Screens.logIn("s654321");
        StudyProgressOverviewBinding screen = openOverview(main);
        assertEquals(main.getString(R.string.placeholder_no_study_progress), screen.studyProgressPlaceholder.getText().toString());

        backend.stop();
        Screens.pullToRefresh(screen.swipeRefresh);
        String unavailable = main.getString(R.string.study_progress_unable_to_retrieve_data);
        TestBackend.idleUntil(() -> unavailable.equals(screen.studyProgressPlaceholder.getText().toString()));
        assertFalse(screen.swipeRefresh.isRefreshing());

        Screens.goOffline();
        StudyProgressOverviewBinding offline = openOverview(main);
        assertEquals(main.getString(R.string.placeholder_no_internet), offline.studyProgressPlaceholder.getText().toString());
    }

    @Test
    public void refreshingShowsNewPointsAndPickingAProgrammeScrollsToItsCard() {
        StudyProgressOverviewBinding screen = openOverview(Screens.logIn("s123456"));
        seeded(backend, 0).addProperty("points", "50");
        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> "50 / 60".equals(text(card(screen, 0), R.id.study_progress_card_points)));

        List<CheckedTextView> rows = openDropdown(card(screen, 0).findViewById(R.id.study_progress_card_study));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isChecked());
        assertFalse(rows.get(1).isChecked());
        rows.get(1).performClick();
        LinearLayoutManager layout = (LinearLayoutManager) screen.rvStudyProgressOverview.getLayoutManager();
        TestBackend.idleUntil(() -> layout.findFirstCompletelyVisibleItemPosition() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View finished = card(screen, 1);
        assertEquals("100%", text(finished, R.id.study_progress_card_percentage_text));
        PieDataSet ring = ((StudyProgressPieChart) finished.findViewById(R.id.study_progress_card_percentage_chart))
                .getData().getDataSet();
        assertEquals(100f, ring.getEntryForIndex(0).getValue(), 0f);
        assertEquals(0f, ring.getEntryForIndex(2).getValue(), 0f);
    }

    @Test
    public void aProgrammesDetailShowsTheCoursesOfTheChosenComponent() {
        MainActivity main = Screens.logIn("s123456");
        StudyProgressDetailBinding detail = openDetail(main, card(openOverview(main), 0));
        TestBackend.idleUntil(() -> detail.progressContainer.getVisibility() == View.VISIBLE);
        assertEquals("Software Developer", detail.studyProgressDetailTitle.getText().toString());
        assertEquals("Beroepsgericht", detail.studyProgressDetailDropdown.getText().toString());
        assertEquals("75%", detail.studyProgressDetailCompleted.getText().toString());
        assertEquals(75f, detail.studyProgressDetailChart.getData().getDataSet().getEntryForIndex(0).getValue(), 0.01f);
        RecyclerView courses = detail.coursesRecyclerView;
        TestBackend.idleUntil(() -> courses.findViewHolderForAdapterPosition(1) != null);
        View mark = courses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Programmeren", text(mark, R.id.course_name));
        assertEquals("10 EC", text(mark, R.id.course_credits));
        assertEquals("7.5", text(mark, R.id.course_mark));
        assertEquals(Color.parseColor("#2E7D32"), ((TextView) mark.findViewById(R.id.course_mark)).getCurrentTextColor());
        View percentage = courses.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("80%", text(percentage, R.id.course_mark));
        assertEquals(View.VISIBLE, percentage.findViewById(R.id.course_percentage_bar).getVisibility());

        List<CheckedTextView> components = openDropdown(detail.studyProgressDetailDropdown);
        assertTrue(components.get(0).isChecked());
        components.get(1).performClick();
        TestBackend.idleUntil(() -> "Generiek".equals(detail.studyProgressDetailDropdown.getText().toString()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, courses.getAdapter().getItemCount());

        seeded(backend, 0).getAsJsonArray("components").get(1).getAsJsonObject().getAsJsonArray("courses").get(0)
                .getAsJsonObject().addProperty("mark", "4");
        Screens.pullToRefresh(detail.swipeRefresh);
        TestBackend.idleUntil(() -> courses.findViewHolderForAdapterPosition(0) != null
                && "4.0".equals(text(courses.findViewHolderForAdapterPosition(0).itemView, R.id.course_mark)));
        assertEquals(Color.parseColor("#C62828"), ((TextView) courses.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.course_mark)).getCurrentTextColor());
        assertEquals(View.GONE, detail.pbStudyProgressDetail.getVisibility());
    }

    @Test
    public void aDetailWithoutComponentsOrInternetSaysWhy() {
        MainActivity main = Screens.logIn("s123456");
        StudyProgressDetailBinding empty = openDetail(main, card(openOverview(main), 1));
        TestBackend.idleUntil(() -> empty.studyProgressDetailPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.study_progress_detail_placeholder_no_results),
                empty.studyProgressDetailPlaceholder.getText().toString());
        assertEquals(View.GONE, empty.progressContainer.getVisibility());

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        Screens.goOffline();
        backend.stop();
        StudyProgressOverviewBinding overview = DataBindingUtil.getBinding(Screens.current(main).requireView());
        StudyProgressDetailBinding offline = openDetail(main, card(overview, 0));
        TestBackend.idleUntil(() -> offline.studyProgressDetailPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.study_progress_detail_placeholder_no_internet),
                offline.studyProgressDetailPlaceholder.getText().toString());
    }
}
