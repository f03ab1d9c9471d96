/*
 * Drives the survey screen end to end under Robolectric, against a test backend that is started
 * before each test and stopped after it. A survey is opened by clicking a card in the overview
 * list, and the activity is then built from the intent that click queued. Helpers read the
 * header's position counter and the answer views of the current question, and they move forward by
 * waiting for the next counter. The tests answer every question, go back, send the answers and
 * compare what the backend stored. They also check the no-questions, retry, send-failure and
 * offline states, and that watchers of the view model do not pile up when a question is shown
 * again.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ui.databinding.SurveyOverviewBinding;
import app.ui.databinding.SurveyQuestionBindingBase;
import backend.Backend;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import repository.ActiveSurveyHolder;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
        // ActiveSurveyHolder is a singleton that outlives each test's backend, so clearing its
        // unavailable set here keeps marks from one test out of the next. The last test asserts
        // that this set is empty.
        ActiveSurveyHolder.INSTANCE.getUnavailable().clear();
    }

    /** Taps the card in the list and opens the survey screen with the intent that starts. */
    private static SurveyActivity open(MainActivity main, SurveyOverviewBinding list, int card) {
        list.surveysList.getChildAt(card).performClick();
        // Robolectric only records the intent that the click started and does not launch it, so
        // show has to build the activity from it.
        return show(shadowOf(main).getNextStartedActivity());
    }

    private static SurveyActivity show(Intent intent) {
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        // Waits until either a question view has been added or the subtitle holds text. This
        // covers both a loaded survey and the message states such as no questions or no
        // connection, so callers can assert on either.
        TestBackend.idleUntil(() -> survey.binding.questionContainer.getChildCount() > 0 || survey.binding.mSubtitle.length() > 0);
        return survey;
    }

    private static String header(SurveyActivity survey) {
        // The counter such as 1/4 is the second child of the survey_header group; any change to
        // that layout's child order breaks this lookup.
        return ((TextView) ((ViewGroup) survey.findViewById(R.id.survey_header)).getChildAt(1)).getText().toString();
    }

    /**
     * The caller picks V to match the question kind (RatingBar, CompoundButton or EditText), and a
     * wrong pick fails with ClassCastException at the caller's assignment. Answer views are the
     * children of the first child of questionContainer, indexed by option.
     */
    private static <V> V answerView(SurveyQuestionBindingBase screen, int index) {
        @SuppressWarnings("unchecked")
        V view = (V) ((ViewGroup) screen.questionContainer.getChildAt(0)).getChildAt(index);
        return view;
    }

    private static void next(SurveyQuestionBindingBase screen, String header, SurveyActivity survey) {
        screen.mButton.performClick();
        // Waiting for the expected counter, rather than idling once, makes sure the next question
        // is bound before its answer views are read.
        TestBackend.idleUntil(() -> header(survey).equals(header));
    }

    @Test
    public void aStudentAnswersEachKindOfQuestionGoesBackAndIsThanked() {
        MainActivity main = Screens.logIn("s123456");
        SurveyActivity survey = open(main, SurveyOverviewFragmentTest.open(main), 0);
        SurveyQuestionBindingBase screen = survey.binding;
        assertEquals("1/4", header(survey));
        assertEquals("Hoe tevreden ben je over je opleiding?", screen.questionText.getText().toString());
        this.<RatingBar>answerView(screen, 0).setRating(4);

        next(screen, "2/4", survey);
        this.<CompoundButton>answerView(screen, 1).performClick();
        next(screen, "3/4", survey);
        this.<CompoundButton>answerView(screen, 0).performClick();
        this.<CompoundButton>answerView(screen, 2).performClick();
        // Back from question 3 must keep question 2's choice, and on return to question 3 its
        // earlier picks must still be checked.
        survey.onBackPressed();
        TestBackend.idleUntil(() -> header(survey).equals("2/4"));
        assertTrue(this.<CompoundButton>answerView(screen, 1).isChecked());
        next(screen, "3/4", survey);
        assertTrue(this.<CompoundButton>answerView(screen, 2).isChecked());
        next(screen, "4/4", survey);
        this.<EditText>answerView(screen, 0).setText("Meer stilteplekken");
        assertEquals("Versturen", screen.mButton.getText().toString());

        screen.mButton.performClick();
        TestBackend.idleUntil(() -> screen.mSubtitle.length() > 0);
        assertEquals("Bedankt!", screen.mSubtitle.getText().toString());
        assertEquals("Je antwoorden zijn verstuurd.", screen.mLabel.getText().toString());
        // Answers are stored in question order: the rating 4 as "4", the single pick as index "1",
        // both picks of question 3 as "0" and "2", and the open question's text as comment with an
        // empty answer list.
        assertEquals("[{\"questionId\":\"q1\",\"answer\":[\"4\"]},{\"questionId\":\"q2\",\"answer\":[\"1\"]},"
                        + "{\"questionId\":\"q3\",\"answer\":[\"0\",\"2\"]},{\"questionId\":\"q4\",\"answer\":[],\"comment\":\"Meer stilteplekken\"}]",
                backend.data.getAsJsonObject("surveyAnswers").getAsJsonArray("s123456").get(0).getAsJsonObject().get("answers").toString());
        // After a successful send, the same button closes the screen.
        assertEquals("Sluiten", screen.mButton.getText().toString());
        screen.mButton.performClick();
        assertTrue(survey.isFinishing());
    }

    /** Whether one who watches the option from before the user's tap hears that it is chosen. */
    private static boolean heard(SurveyActivity survey, int option, View tapped) {
        // The LiveData is made from the view model's flow for that option before the tap.
        // observeForever keeps it active, because asLiveData only collects while it has an
        // observer, and without one getValue would stay null.
        FeedbackQuestion question = survey.viewModel.getQuestion().getValue();
        LiveData<Boolean> chosen = FlowLiveDataConversions.asLiveData(
                survey.viewModel.isOptionSelected(question, question.getOptions().get(option)));
        chosen.observeForever(value -> { });
        // The first idle lets the flow deliver its starting value before the tap; the second lets
        // the change caused by the tap reach the LiveData.
        ShadowLooper.idleMainLooper();
        tapped.performClick();
        ShadowLooper.idleMainLooper();
        return Boolean.TRUE.equals(chosen.getValue());
    }

    @Test
    public void aChosenOptionIsPassedOnToWhoWatchesIt() {
        MainActivity main = Screens.logIn("s123456");
        SurveyActivity survey = open(main, SurveyOverviewFragmentTest.open(main), 0);
        next(survey.binding, "2/4", survey);
        // The option is checked on two questions, the second and the third, so more than one
        // question is covered.
        assertTrue(heard(survey, 1, answerView(survey.binding, 1)));
        next(survey.binding, "3/4", survey);
        assertTrue(heard(survey, 2, answerView(survey.binding, 2)));
    }

    /** What watches the survey's state: its collectors, and the view model's coroutines that may hold one. */
    private static int watchers(SurveyActivity survey) {
        // Idling first lets collectors that have ended drop out of the count. The sum is the
        // subscriptionCount of uiState (read through a cast to MutableStateFlow) plus the child
        // jobs of viewModelScope's Job. A collector started again on each showing without the old
        // one ending would raise either number.
        ShadowLooper.idleMainLooper();
        Job scope = ViewModelKt.getViewModelScope(survey.viewModel).getCoroutineContext().get(Job.Key);
        return ((MutableStateFlow<?>) survey.viewModel.getUiState()).getSubscriptionCount().getValue()
                + SequencesKt.count(scope.getChildren());
    }

    @Test
    public void aQuestionShownAgainIsWatchedNoMoreThanBefore() {
        MainActivity main = Screens.logIn("s123456");
        SurveyActivity survey = open(main, SurveyOverviewFragmentTest.open(main), 0);
        next(survey.binding, "2/4", survey);
        int watchers = watchers(survey);
        next(survey.binding, "3/4", survey);
        survey.onBackPressed();
        TestBackend.idleUntil(() -> header(survey).equals("2/4"));
        // Going on to question 3 and back must leave the same count as the first visit to question
        // 2.
        assertEquals(watchers, watchers(survey));
    }

    @Test
    public void withoutAnIdTheActiveSurveyOpens() {
        SurveyOverviewFragmentTest.open(Screens.logIn("s123456"));
        // A null intent carries no survey id. The overview is opened first in this test, and the
        // screen is expected to open the first survey with its first question.
        SurveyActivity survey = show(null);
        assertEquals("1/4", header(survey));
        assertEquals("Hoe tevreden ben je over je opleiding?", survey.binding.questionText.getText().toString());
    }

    @Test
    public void withoutAnOpenSurveyRetryLooksForOneAgain() {
        // The external user's overview holds no open survey, so the screen opened without an id
        // shows the no-questions message.
        SurveyOverviewFragmentTest.open(Screens.logIn("ouder@example.nl", LoginType.EXTERNAL_USER));
        SurveyActivity survey = show(null);
        assertEquals("Deze enquête heeft geen vragen.", survey.binding.mSubtitle.getText().toString());

        // Logging in as the student and reloading the overview before onRetry gives the retry a
        // survey to find.
        SurveyOverviewFragmentTest.open(Screens.logIn("s123456"));
        survey.viewModel.onRetry();
        TestBackend.idleUntil(() -> header(survey).equals("1/4"));
        assertEquals("Hoe tevreden ben je over je opleiding?", survey.binding.questionText.getText().toString());
    }

    @Test
    public void aSurveyWithoutQuestionsSaysSoAndIsGoneFromTheListOnReturn() {
        Screens.logIn("s123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SurveyOverviewBinding list = SurveyOverviewFragmentTest.open(main.get());
        // The second card is a survey without questions, and its screen shows only the message and
        // the close button.
        SurveyActivity survey = open(main.get(), list, 1);
        assertEquals("Deze enquête heeft geen vragen.", survey.binding.mSubtitle.getText().toString());
        survey.binding.mButton.performClick();
        assertTrue(survey.isFinishing());

        // Pausing and resuming the main activity makes the list load again, and it must now hold
        // one card.
        main.pause().resume();
        TestBackend.idleUntil(() -> list.surveysList.getChildCount() == 1);
    }

    @Test
    public void aFailedSendShowsTheErrorAndOfflineQuestionsSayWhy() {
        MainActivity main = Screens.logIn("s123456");
        SurveyActivity survey = open(main, SurveyOverviewFragmentTest.open(main), 0);
        next(survey.binding, "2/4", survey);
        next(survey.binding, "3/4", survey);
        next(survey.binding, "4/4", survey);
        // Stopping the backend before the send makes the send fail, and the failure text appears
        // in the subtitle.
        backend.stop();
        survey.binding.mButton.performClick();
        TestBackend.idleUntil(() -> survey.binding.mSubtitle.length() > 0);
        assertEquals("Je antwoorden konden niet worden verstuurd.", survey.binding.mSubtitle.getText().toString());

        Screens.goOffline();
        // Opening a survey by id while offline shows the connection message, and the survey must
        // not end up in the holder's unavailable set.
        SurveyActivity offline = show(new Intent().putExtra("survey_id", "opleiding"));
        assertEquals("Geen internetverbinding. De vragen kunnen niet worden geladen.", offline.binding.mSubtitle.getText().toString());
        assertTrue(ActiveSurveyHolder.INSTANCE.getUnavailable().isEmpty());
    }
}
