/*
 * Drives the absence screen under Robolectric against a test backend that is started before each
 * test and stopped after it. Each test logs a user in, opens the screen through the main
 * activity's navigation and waits until the content is visible. The tests then cover reporting
 * sick through a confirmation dialog, the error dialog when the backend goes away, the explanation
 * shown to users who may not report, and pull-to-refresh both online and offline.
 */
package com.velsazo.mijnstucommapp.ui.screens.absence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import databinding.FragmentAbsenceBinding;
import repository.AbsenceRepository;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AbsenceFragmentTest {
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
     * Opens the absence destination and blocks until the screen's content is visible, so that
     * assertions never see the loading state.
     */
    private static FragmentAbsenceBinding open(MainActivity main) {
        AbsenceFragment fragment = Screens.open(main, R.id.Absence, null);
        FragmentAbsenceBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        TestBackend.idleUntil(() -> binding.absenceContent.getVisibility() == View.VISIBLE);
        return binding;
    }

    /**
     * Reads a text view as the user would see it: its text when visible, and null when it is
     * invisible or gone. This lets one assertion cover both the wording and the visibility.
     */
    private static String text(TextView view) {
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void aStudentCanReportSickAndSeesItConfirmed() {
        MainActivity main = Screens.logIn("s123456");
        FragmentAbsenceBinding screen = open(main);
        assertEquals(View.VISIBLE, screen.absenceReportButton.getVisibility());

        screen.absenceReportButton.performClick();
        // Runs the posted main-thread work so the confirmation dialog is showing before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = Screens.dialog(main);
        assertEquals(main.getString(R.string.absence_dialog_message),
                ((TextView) dialog.getDialog().findViewById(R.id.modal_dialog_message)).getText().toString());
        dialog.getDialog().findViewById(R.id.modal_dialog_confirm).performClick();

        TestBackend.idleUntil(() -> screen.absenceTitle.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.absence_confirmed_title), text(screen.absenceTitle));
        assertEquals(View.GONE, screen.absenceReportButton.getVisibility());
        // The report must also reach the backend, which now holds exactly one absence for this
        // student.
        assertEquals(1, backend.data.getAsJsonObject("absence").getAsJsonArray("s123456").size());
    }

    @Test
    public void aFailedReportShowsTheErrorDialog() {
        MainActivity main = Screens.logIn("s123456");
        FragmentAbsenceBinding screen = open(main);
        screen.absenceReportButton.performClick();
        ShadowLooper.idleMainLooper();
        // Stopping the backend after the dialog is up but before it is confirmed makes the report
        // request itself fail.
        backend.stop();
        Screens.dialog(main).getDialog().findViewById(R.id.modal_dialog_confirm).performClick();

        String error = main.getString(R.string.error_occurred);
        // The error text appears in the current dialog's message view, so the wait polls the
        // dialog until it carries that text.
        TestBackend.idleUntil(() -> Screens.dialog(main) != null && error.equals(((TextView) Screens.dialog(main)
                .getDialog().findViewById(R.id.modal_dialog_message)).getText().toString()));
    }

    @Test
    public void whoMayNotReportSeesWhy() {
        // A user who logs in with the external login type gets an explanatory subtitle instead of
        // a report button.
        MainActivity main = Screens.logIn("ouder@example.nl", LoginType.EXTERNAL_USER);
        FragmentAbsenceBinding external = open(main);
        assertEquals(main.getString(R.string.absence_currently_not_possible), text(external.absenceSubTitle));
        assertEquals(View.GONE, external.absenceReportButton.getVisibility());
    }

    @Test
    public void pullToRefreshShowsAReportMadeElsewhereAndOfflineClearsIt() {
        MainActivity main = Screens.logIn("s123456");
        FragmentAbsenceBinding screen = open(main);
        // Sets the backend's answer to the repository's report description, so the refresh finds
        // an absence that was not reported from this screen.
        TestBackend.response(new AbsenceRepository().postDescription());

        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> screen.absenceTitle.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.absence_confirmed_sub_title), text(screen.absenceSubTitle));

        // While offline, the refresh must show the no-internet text, hide the title and stop the
        // refresh spinner.
        Screens.goOffline();
        Screens.pullToRefresh(screen.swipeRefresh);
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.fragment_absence_no_internet), text(screen.absenceSubTitle));
        assertNull(text(screen.absenceTitle));
        assertFalse(screen.swipeRefresh.isRefreshing());
    }
}
