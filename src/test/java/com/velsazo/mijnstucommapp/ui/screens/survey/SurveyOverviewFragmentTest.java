/*
 * Checks the survey overview list against the test backend, and provides the open and cards
 * helpers that SurveyActivityTest reuses. open navigates to the SurveyChooser destination and
 * waits until either cards or the empty state appear, so it returns both for users with surveys
 * and for users without. cards turns each laid-out row into "title | valid-until text" so a list
 * can be compared with a single equality.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.databinding.SurveyOverviewBinding;
import backend.Backend;
import repository.SurveyRepository;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SurveyOverviewFragmentTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    static SurveyOverviewBinding open(MainActivity main) {
        SurveyOverviewBinding binding = DataBindingUtil.getBinding(
                Screens.open(main, R.id.SurveyChooser, null).requireView());
        // Either condition ends the wait, so a user without surveys does not block here.
        TestBackend.idleUntil(() -> binding.surveysList.getChildCount() > 0 || binding.emptyState.getVisibility() == View.VISIBLE);
        return binding;
    }

    /** Each card's title and date. */
    static List<String> cards(RecyclerView list) {
        List<String> cards = new ArrayList<>();
        // Only the children the RecyclerView has laid out are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add(((TextView) list.getChildAt(i).findViewById(R.id.survey_title)).getText() + " | "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.survey_valid_until)).getText());
        }
        return cards;
    }

    @Test
    public void aStudentSeesTheOpenSurveysAndPullingDropsOneAnsweredElsewhere() {
        SurveyOverviewBinding screen = open(Screens.logIn("s123456"));
        assertEquals(List.of("Tevredenheid over je opleiding | Geldig tot 30-06-2099",
                "Het nieuwe kantinemenu | Geldig tot 31-12-2099"), cards(screen.surveysList));
        assertEquals(View.GONE, screen.emptyState.getVisibility());

        // Answers for the kantine survey are submitted straight through the repository, as if from
        // elsewhere, and TestBackend.response is given the resulting LiveData. The following
        // pull-to-refresh must then leave only the other card.
        TestBackend.response(FlowLiveDataConversions.asLiveData(new SurveyRepository().submitAnswers("kantine", List.of())));
        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> screen.surveysList.getChildCount() == 1);
        assertEquals(List.of("Tevredenheid over je opleiding | Geldig tot 30-06-2099"), cards(screen.surveysList));
    }

    @Test
    public void withoutSurveysThePlaceholderSaysSo() {
        SurveyOverviewBinding screen = open(Screens.logIn("ouder@example.nl", LoginType.EXTERNAL_USER));
        // The external user has no surveys, so the placeholder is visible and shows its text.
        assertEquals(View.VISIBLE, screen.emptyState.getVisibility());
        assertEquals("Er staan geen enquêtes voor je klaar.", screen.emptyState.getText().toString());
    }
}
