/*
 * Tests the buddy feature under Robolectric. It covers a beginner who browses, opens and connects
 * to buddies, and a buddy who edits their own profile. The tests run against a test backend whose
 * JSON data they read and change directly. Helpers open screens through the main activity and the
 * navigation controller, then wait on the backend until the wanted state is showing. Teardown
 * stops the backend and resets the buddy deactivated setting in the shared settings, because one
 * test turns that setting on.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileFragment;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.databinding.BuddyBeginnerOverviewBinding;
import backend.Backend;
import databinding.BuddyProfileFragmentBindingImpl;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class BuddyTest {
    private Backend backend;
    /**
     * Set by each test when it logs in; the helpers below read this field, so they may only run
     * after a login.
     */
    private MainActivity main;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
        // The settings are reached through a static provider, so without this reset, a test that
        // switches buddies off would carry over into later tests.
        ConfigProvider.getSettings().getAsJsonObject("buddy").addProperty("deactivated", false);
    }

    private NavController nav() {
        return Screens.navHost(main).getNavController();
    }

    /**
     * Returns a buddy's raw backend record by its position in the data, so a test can change what
     * the server will answer. Index 0 is the profile edited in the profile tests, and index 1 is
     * the buddy a beginner connects to.
     */
    private JsonObject buddy(int index) {
        return backend.data.getAsJsonObject("buddy").getAsJsonArray("buddies").get(index).getAsJsonObject();
    }

    /** The buddy list, once shown; gives the row of the named buddy. */
    private View row(String name) {
        BuddyBeginnerOverviewFragment fragment = Screens.open(main, R.id.Buddy, null);
        BuddyBeginnerOverviewBinding screen = DataBindingUtil.getBinding(fragment.requireView());
        Views.shows(screen.buddyContent, name);
        // The matched name view sits two levels below the row view, so climbing two parents gives
        // the row that the tests click.
        return (View) Views.find(screen.rvBuddies, name).getParent().getParent();
    }

    /** The overlay's title and button, once shown. */
    private String overlay() {
        // The overlay only appears once the backend has answered, so this wait also covers the
        // request.
        TestBackend.idleUntil(() -> nav().getCurrentDestination().getId() == R.id.FullscreenOverlay);
        return Views.text(Screens.current(main).requireView());
    }

    private void dialogButton(int id) {
        Views.click(Screens.dialog(main).getDialog().findViewById(id));
    }

    @Test
    public void aBeginnerSeesTheActiveBuddiesAndOpensOneAndItsPhoto() {
        main = Screens.logIn("s123456");
        View sanne = row("Sanne de Vries");
        String shown = Views.text(Screens.current(main).requireView());
        // The whole screen text is passed as the failure message, so a failed check shows
        // everything that was on screen.
        assertTrue(shown, shown.contains("Kies een buddy\n") && shown.contains("Opleiding: Verpleegkunde\nHobby's: Hardlopen, koken")
                && shown.contains("Daan Jansen") && !shown.contains("Eva Smit"));

        Views.click(sanne);
        assertEquals(R.id.BuddyDetail, nav().getCurrentDestination().getId());
        assertTrue(Views.text(Screens.current(main).requireView()).contains("BUDDY: Buddy(id=1"));
        // Calling row again reopens the list, so the avatar click lands on a row of the screen
        // that is now showing.
        nav().popBackStack();
        Views.click(row("Sanne de Vries").findViewById(R.id.buddy_avatar));
        assertEquals(R.id.FullscreenImage, nav().getCurrentDestination().getId());
    }

    @Test
    public void aBeginnerConnectsToABuddyAndGoesOnToTheirBuddy() {
        main = Screens.logIn("s123456");
        row("Daan Jansen").findViewById(R.id.buddy_connect).performClick();
        assertEquals("no overlay before the answer", R.id.Buddy, nav().getCurrentDestination().getId());
        assertEquals("Je bent gekoppeld aan je buddy!\nNaar mijn buddy\n", overlay());
        // The backend stores the connection as the chosen buddy's id. The second buddy in the data
        // has id 2, and the detail screen shows id 1 for the first buddy.
        assertEquals(2, backend.data.getAsJsonObject("buddy").getAsJsonObject("connections").get("s123456").getAsInt());

        Views.click(Screens.current(main).requireView().findViewById(R.id.overlay_button));
        TestBackend.idleUntil(() -> nav().getCurrentDestination().getId() == R.id.MyBuddy);
        assertTrue(Views.text(Screens.current(main).requireView()).contains("Daan Jansen"));
        // Once a buddy is connected, opening the buddy entry point must lead to the user's own
        // buddy instead of the list.
        Screens.open(main, R.id.Buddy, null);
        TestBackend.idleUntil(() -> nav().getCurrentDestination().getId() == R.id.MyBuddy);
    }

    @Test
    public void aRefusedConnectionShowsTheFailure() {
        main = Screens.logIn("s123456");
        View daan = row("Daan Jansen");
        // Deactivating the buddy after the list is shown makes the backend refuse the connection
        // request that follows.
        buddy(1).getAsJsonObject("profile").addProperty("deactivated", true);
        daan.findViewById(R.id.buddy_connect).performClick();
        assertEquals("Koppelen is niet gelukt. Probeer het later opnieuw.\n", overlay());
    }

    @Test
    public void theBuddyListLetsGoOfItsSelectionWhenLeft() throws ReflectiveOperationException {
        main = Screens.logIn("s123456");
        row("Sanne de Vries");
        // The view model keeps the selection in a private LiveData field. The test reads it by
        // reflection to check that leaving the list stops all observation of it.
        Field field = BuddyBeginnerViewModel.class.getDeclaredField("selectedBuddy");
        field.setAccessible(true);
        // The provider is scoped to the current fragment, so it returns the same view model
        // instance that the list screen uses.
        LiveData<?> selected = (LiveData<?>) field.get(new ViewModelProvider(Screens.current(main)).get(BuddyBeginnerViewModel.class));
        nav().popBackStack();
        // Lets the popped fragment's lifecycle change run, because that change is what removes its
        // observers.
        ShadowLooper.idleMainLooper();
        assertFalse(selected.hasObservers());
    }

    /** Sanne's profile, once shown. */
    private BuddyProfileFragmentBindingImpl profile() {
        main = Screens.logIn("s654321");
        BuddyProfileFragment fragment = Screens.open(main, R.id.BuddyProfile, null);
        BuddyProfileFragmentBindingImpl screen = DataBindingUtil.getBinding(fragment.requireView());
        // Waits until the first field shows the stored name and the spinner is gone, so any edits
        // start from the loaded profile.
        TestBackend.idleUntil(() -> screen.fields[0].getText().toString().equals("Sanne de Vries") && screen.progress.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void aBuddyEditsTheirProfileAndPhotoAndSavesIt() {
        BuddyProfileFragmentBindingImpl screen = profile();
        assertFalse(screen.save.isEnabled());
        // Save starts disabled and stays disabled after an incomplete email is entered. Clicking
        // it sends nothing, so the backend still holds the old address.
        screen.fields[1].setText("sanne@");
        Views.click(screen.save);
        assertFalse(screen.save.isEnabled());
        assertEquals("sanne.devries@example.nl", buddy(0).getAsJsonObject("profile").get("email").getAsString());
        screen.fields[1].setText("sanne@school.nl");
        Views.click(screen.photoButton);
        // The third dialog button removes the photo. After saving, the backend image becomes JSON
        // null and the label offers to add a photo.
        dialogButton(R.id.modal_dialog_third);
        Views.shows(screen.photoLabel, main.getString(R.string.buddy_add_photo));
        Views.click(screen.save);
        // Save turning disabled again is how the test knows the save round trip has finished.
        TestBackend.idleUntil(() -> !screen.save.isEnabled());
        JsonObject saved = buddy(0).getAsJsonObject("profile");
        assertEquals("sanne@school.nl", saved.get("email").getAsString());
        assertTrue(saved.get("imageUrl").isJsonNull());
        assertEquals(main.getString(R.string.buddy_profile_toast_successfully_added), ShadowToast.getTextOfLatestToast());

        Views.click(screen.photoButton);
        // Confirming the photo dialog picks an image. The label switches to edit, and the backend
        // receives the image as a PNG data URL.
        dialogButton(R.id.modal_dialog_confirm);
        Views.shows(screen.photoLabel, main.getString(R.string.buddy_edit_photo));
        Views.click(screen.save);
        TestBackend.idleUntil(() -> !saved.get("imageUrl").isJsonNull());
        assertTrue(saved.get("imageUrl").getAsString().startsWith("data:image/png;base64,"));
    }

    @Test
    public void aFailedSaveEndsTheSpinner() {
        BuddyProfileFragmentBindingImpl screen = profile();
        screen.fields[4].setText("Lezen");
        // Deactivating the profile on the backend after it has loaded makes the save fail. The
        // failure must show the error toast and hide the progress spinner.
        buddy(0).getAsJsonObject("profile").addProperty("deactivated", true);
        Views.click(screen.save);
        TestBackend.idleUntil(() -> main.getString(R.string.buddy_profile_toast_error_profile).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.progress.getVisibility());
    }

    @Test
    public void deactivatedBuddiesAsTheSettingsOrTheBackendSay() {
        // Set before the profile loads, the backend flag makes the profile read-only and shows the
        // inactive label.
        buddy(0).getAsJsonObject("profile").addProperty("deactivated", true);
        BuddyProfileFragmentBindingImpl screen = profile();
        assertEquals(main.getString(R.string.buddy_profile_inactive), screen.photoLabel.getText().toString());
        assertFalse(screen.fields[0].isEnabled() || screen.save.isEnabled() || screen.photoButton.isEnabled());

        // The settings flag switches the whole feature off, so even opening the buddy list leads
        // to the no-buddies overlay.
        ConfigProvider.getSettings().getAsJsonObject("buddy").addProperty("deactivated", true);
        Screens.open(main, R.id.Buddy, null);
        assertEquals("Er zijn nu geen buddy's beschikbaar.\n", overlay());
    }
}
