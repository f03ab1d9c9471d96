/*
 * Tests the talent flow against the test backend: the start screen, the interest wizard, the match
 * list, a match's detail and the contact-me form. The helpers build on each other. wizard opens
 * the start screen and continues, matches ticks two interests and saves, and contactMe opens a
 * match's detail and builds the contact activity from the intent that queued. The id of a stored
 * profile lives in the "talent" SharedPreferences, which tests poll to see a profile dropped and
 * write to seed an unknown one. pick and type set a field's text and then idle the main looper,
 * and type also fires the field's focus-loss listener.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ui.databinding.TalentDetailContactMeBinding;
import backend.Backend;
import databinding.TalentOverviewFragmentBindingImpl;
import databinding.TalentWizardActivityBindingImpl;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class TalentTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Where the talent wizard keeps the id of the profile it stored. */
    private static SharedPreferences profile() {
        // The wizard's saved profile id is kept in this file under the key profile_id.
        return RuntimeEnvironment.getApplication().getSharedPreferences("talent", Context.MODE_PRIVATE);
    }

    private static int destination(MainActivity main) {
        // The id of the navigation controller's current destination, compared with destination ids
        // from R.id.
        return Screens.navHost(main).getNavController().getCurrentDestination().getId();
    }

    /** Talent from the menu: the start, then the wizard with its first interests ticked and saved. */
    private static TalentWizardActivityBindingImpl wizard(MainActivity main) {
        Views.click(Screens.open(main, R.id.TalentStart, null).requireView().findViewById(R.id.talent_start_continue));
        // Continuing from the start screen must land on the wizard destination.
        assertEquals(R.id.TalentWizard, destination(main));
        TalentWizardActivityBindingImpl wizard = DataBindingUtil.getBinding(Screens.current(main).requireView());
        Views.shows(wizard.talentWizardInterests, "techniek");
        return wizard;
    }

    /** The matches of a profile the wizard stored with horeca and zorg. */
    private static TalentOverviewFragmentBindingImpl matches(MainActivity main) {
        TalentWizardActivityBindingImpl wizard = wizard(main);
        Views.click(Views.find(wizard.talentWizardInterests, "horeca"));
        Views.click(Views.find(wizard.talentWizardInterests, "zorg"));
        Views.click(wizard.getRoot().findViewById(R.id.talent_wizard_save));
        // Waits for the navigation to the Talent destination that follows a successful save.
        TestBackend.idleUntil(() -> destination(main) == R.id.Talent);
        TalentOverviewFragmentBindingImpl screen = DataBindingUtil.getBinding(Screens.current(main).requireView());
        // Waits until both match rows are laid out, so callers can click either index.
        TestBackend.idleUntil(() -> screen.rvTalentMatches.getChildCount() == 2);
        return screen;
    }

    /** A match's detail, and from there the form that asks its provider for contact. */
    private static TalentDetailContactMeBinding contactMe(MainActivity main, int match) {
        Views.click(matches(main).rvTalentMatches.getChildAt(match));
        Views.click(Screens.current(main).requireView().findViewById(R.id.talent_detail_contact_me));
        // The detail's contact button queues an intent, and the contact activity is built from it
        // because Robolectric does not launch it.
        return Robolectric.buildActivity(TalentContactMeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().binding;
    }

    private static void pick(TextView dropdown, String item) {
        ((AutoCompleteTextView) dropdown).setText(item, false);
        ShadowLooper.idleMainLooper();
    }

    private static void type(TextView field, String text) {
        field.setText(text);
        // Calling the focus-change listener with hasFocus false imitates leaving the field, which
        // setText alone does not do. The field must have a listener set, or
        // getOnFocusChangeListener returns null and this call throws.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theWizardRefusesToSaveWithNothingTicked() {
        MainActivity main = Screens.logIn("s123456");
        TalentWizardActivityBindingImpl wizard = wizard(main);
        // The wizard lists three interests in this order.
        assertEquals("horeca\nzorg\ntechniek\n", Views.text(wizard.talentWizardInterests));
        Views.click(wizard.getRoot().findViewById(R.id.talent_wizard_save));
        assertEquals("Kies minstens één interesse.", ShadowToast.getTextOfLatestToast());
        // Idling one second gives any delayed navigation time to happen, so the destination check
        // that follows shows it did not.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.TalentWizard, destination(main));
        // The backend still holds only the profile it started with, so nothing was saved.
        assertEquals(1, backend.data.getAsJsonObject("talentProfiles").getAsJsonArray("s123456").size());
    }

    @Test
    public void theWizardsProfileShowsItsMatchesAndOneOpens() {
        MainActivity main = Screens.logIn("s123456");
        TalentOverviewFragmentBindingImpl screen = matches(main);
        assertEquals("Zelfstandig werkend kok\nHotel De Zon | Zwolle\nHelpende zorg en welzijn\nZorggroep Oost | Deventer\n",
                Views.text(screen.rvTalentMatches));
        Views.click(screen.rvTalentMatches.getChildAt(1));
        assertEquals(R.id.TalentDetail, destination(main));
        assertTrue(Views.text(Screens.current(main).requireView()).contains("VACANCY_ITEM"));
    }

    @Test
    public void deletingTheProfileAfterConfirmingRemovesItOnTheBackendAndHereAndTheWizardStartsAgain() {
        MainActivity main = Screens.logIn("s123456");
        TalentOverviewFragmentBindingImpl screen = matches(main);
        // After the save the student has two profiles: the one the backend started with and the
        // new one.
        assertEquals(2, backend.data.getAsJsonObject("talentProfiles").getAsJsonArray("s123456").size());
        Views.click(screen.talentDeleteProfile);
        Views.click(Screens.dialog(main).requireView().findViewById(R.id.modal_dialog_confirm));
        TestBackend.idleUntil(() -> !profile().contains("profile_id"));
        // Only tp-1 remains, so the delete removed the wizard's profile and kept the older one.
        // The preference key was removed too, which the wait above checks.
        assertEquals("[{\"id\":\"tp-1\",\"interests\":[\"horeca\",\"zorg\"]}]",
                backend.data.getAsJsonObject("talentProfiles").getAsJsonArray("s123456").toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // After going back, the talent menu must lead through the start screen into the wizard
        // again.
        wizard(main);
    }

    @Test
    public void aProfileTheBackendDoesNotKnowIsDroppedAndTheStartShows() {
        // commit writes synchronously, so the unknown id tp-2 is stored before the talent screen
        // reads it.
        profile().edit().putString("profile_id", "tp-2").commit();
        MainActivity main = Screens.logIn("s123456");
        Screens.open(main, R.id.TalentStart, null);
        // The backend does not know tp-2, so the stored id is removed and the start screen stays.
        TestBackend.idleUntil(() -> !profile().contains("profile_id"));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.TalentStart, destination(main));
    }

    @Test
    public void aStudentAsksToBeCalledTheRequestIsStoredAndTheFormCloses() {
        TalentDetailContactMeBinding form = contactMe(Screens.logIn("s123456"), 0);
        // The contact type dropdown offers three types.
        assertEquals(3, ((AutoCompleteTextView) form.tilContactType.getEditText()).getAdapter().getCount());
        pick(form.tilContactType.getEditText(), "Bellen");
        assertEquals(View.GONE, form.includeEmail.getRoot().getVisibility());
        type(form.includePhone.etPhone, "0612345678");
        type(form.includePhone.actvAppointmentPreference, "Middag");
        // With contact data filled in but the data-sharing opt-in unchecked, the submit button
        // stays disabled.
        assertFalse(form.talentContactSubmit.isEnabled());
        form.optInShareData.setChecked(true);
        ShadowLooper.idleMainLooper();
        Views.click(form.talentContactSubmit);

        TalentContactMeActivity activity = (TalentContactMeActivity) form.getRoot().getContext();
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("modal_dialog") != null);
        // Stored for the first match: type PHONE with id 1 and the number, the preference Middag
        // with id 1, and matchId 11.
        assertEquals("{\"contact\":{\"type\":{\"id\":1,\"name\":\"PHONE\"},\"data\":\"0612345678\"},"
                + "\"appointmentPreference\":{\"id\":1,\"name\":\"Middag\"},\"matchId\":11}",
                backend.data.getAsJsonObject("talentContacts").getAsJsonArray("s123456").get(0).toString());
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("modal_dialog")).requireView();
        assertEquals("Bedankt!", Views.text(dialog.findViewById(R.id.modal_dialog_title)).trim());
        // Confirming the thank-you dialog finishes the contact activity.
        Views.click(dialog.findViewById(R.id.modal_dialog_confirm));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInvalidEmailIsMarkedAndTheRequestCanNotBeSentUntilItIsValid() {
        TalentDetailContactMeBinding form = contactMe(Screens.logIn("s123456"), 1);
        assertEquals("E-mail", ((AutoCompleteTextView) form.tilContactType.getEditText()).getAdapter().getItem(0));
        pick(form.tilContactType.getEditText(), "E-mail");
        form.optInShareData.setChecked(true);
        type(form.includeEmail.etEmail, "jan@");
        // After focus leaves the field with an incomplete address, an error is shown and submit
        // stays disabled even though the opt-in is checked.
        assertEquals("Dit is geen geldig e-mailadres.", form.includeEmail.tilEmail.getError().toString());
        assertFalse(form.talentContactSubmit.isEnabled());
        type(form.includeEmail.etEmail, "jan@example.nl");
        // A valid address clears the error and enables submit.
        assertNull(form.includeEmail.tilEmail.getError());
        assertTrue(form.talentContactSubmit.isEnabled());
    }
}
