/*
 * Robolectric tests for the student support screens: the list of reported issues, its empty and
 * failed states, the report screen and an issue's detail with its attachment. open navigates and
 * waits until either a row or the placeholder appears. rows reads the title and status of each
 * attached row. currentText reads the standard text1 view of the current destination, which the
 * report and full-screen image destinations are checked through. Each test edits or stops the
 * backend started for it to reach a given state.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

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
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import databinding.StudentSupportDetailBinding;
import databinding.StudentSupportOverviewFragmentBinding;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudentSupportTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static StudentSupportOverviewFragmentBinding open(MainActivity main) {
        StudentSupportOverviewFragmentBinding binding = DataBindingUtil.getBinding(
                Screens.open(main, R.id.StudentSupport, null).requireView());
        // Either condition means loading has finished, because an empty result shows the
        // placeholder instead of rows.
        TestBackend.idleUntil(() -> binding.recyclerView.getChildCount() > 0 || binding.placeholderView.getVisibility() == View.VISIBLE);
        return binding;
    }

    /** Each row's title and status. */
    private static List<String> rows(StudentSupportOverviewFragmentBinding screen) {
        List<String> rows = new ArrayList<>();
        // Only attached children are read, which covers every row when the list is short enough to
        // fit on screen.
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            View row = screen.recyclerView.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.issue_title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.issue_status)).getText());
        }
        return rows;
    }

    private static String currentText(MainActivity main) {
        return ((TextView) Screens.current(main).requireView().findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void aStudentSeesTheirIssuesNewestFirstWithStatusAndPullingShowsANewOne() {
        StudentSupportOverviewFragmentBinding screen = open(Screens.logIn("s123456"));
        // Each row is shown as "title | status".
        assertEquals(List.of("Inloggen op de leeromgeving | Open", "Wifi valt steeds weg | In behandeling",
                "Printer op de eerste verdieping | Afgehandeld"), rows(screen));
        assertEquals(View.GONE, screen.placeholderView.getVisibility());

        JsonObject issue = new JsonObject();
        issue.addProperty("title", "Kluisje klemt");
        // The padded, unrecognised status is expected to be shown as "Onbekend".
        issue.addProperty("status", " Wacht op student ");
        issue.addProperty("reported", "2025-05-01");
        backend.data.getAsJsonObject("studentSupport").getAsJsonArray("s123456").add(issue);
        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> screen.recyclerView.getChildCount() == 4);
        // Though appended at the end of the backend array, the new issue is expected in the first
        // row, so the list is not shown in array order.
        assertEquals("Kluisje klemt | Onbekend", rows(screen).get(0));
        assertFalse(screen.swipeRefresh.isRefreshing());
    }

    @Test
    public void withoutIssuesThePlaceholderSaysSo() {
        StudentSupportOverviewFragmentBinding screen = open(Screens.logIn("s654321"));
        assertEquals(View.VISIBLE, screen.placeholderView.getVisibility());
        assertEquals("Je hebt nog geen meldingen gedaan.", screen.placeholderView.getText().toString());
    }

    @Test
    public void aFailedRefreshEmptiesTheListAndSaysItCouldNotBeRetrieved() {
        StudentSupportOverviewFragmentBinding screen = open(Screens.logIn("s123456"));
        // With the backend stopped, the refresh fails and the list is emptied instead of keeping
        // the old rows.
        backend.stop();
        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> screen.placeholderView.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.recyclerView.getChildCount());
        assertEquals("Je meldingen konden niet worden opgehaald. Probeer het later opnieuw.",
                screen.placeholderView.getText().toString());
    }

    @Test
    public void theReportButtonOpensTheReportIssueScreen() {
        MainActivity main = Screens.logIn("s123456");
        open(main).reportIssueButton.performClick();
        ShadowLooper.idleMainLooper();
        // The report button navigates within the same nav graph, to the report-issue destination.
        assertEquals(R.id.StudentSupportReportIssueActivity,
                Screens.navHost(main).getNavController().getCurrentDestination().getId());
        assertEquals("Melding maken", currentText(main));
    }

    @Test
    public void anIssueOpensWithItsDetailAndItsImageFullScreen() {
        MainActivity main = Screens.logIn("s123456");
        // Position 1 is the second issue in list order, the one with the "In behandeling" status.
        open(main).recyclerView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        StudentSupportDetailBinding detail = DataBindingUtil.getBinding(Screens.current(main).requireView());
        assertEquals("Wifi valt steeds weg", detail.issueTitle.getText().toString());
        assertEquals("In behandeling", detail.issueStatus.getText().toString());
        assertEquals("In lokaal B2.14 valt de wifi elke paar minuten weg.", detail.issueDescription.getText().toString());

        // Tapping the attachment opens the full-screen image destination, whose text carries the
        // image URL passed to it.
        detail.issueAttachment.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.FullscreenImage, Screens.navHost(main).getNavController().getCurrentDestination().getId());
        assertEquals("Afbeelding\nimage_url: https://support.landstede.example/bijlagen/wifi-b214.png", currentText(main));
    }
}
