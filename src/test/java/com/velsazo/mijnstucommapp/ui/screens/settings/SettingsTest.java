/*
 * Robolectric tests for the settings list and the screens, dialogs and intents its entries open.
 * The file also holds the view helpers texts, shown and tap, which SettingsPagesTest imports.
 * texts flattens a view tree into its visible strings in depth-first order and marks checked
 * Checkables with " *". shown picks the first view showing a given text. tap climbs from that view
 * to the nearest clickable ancestor, clicks it and idles the main looper. started pops the next
 * activity Intent recorded by Robolectric's application shadow, so each launch is checked in the
 * order it happened.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterActivity;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import repository.PreferenceStore;
import testing.Screens;
import testing.TestBackend;
import utils.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static View open(MainActivity main) {
        // No load wait is done here; the tests expect the settings list to be present as soon as
        // the view exists.
        return Screens.open(main, R.id.Settings, null).requireView();
    }

    /** The texts the view shows, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so returning before the children keeps rows that
        // are INVISIBLE or GONE out of the list.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // TextViews with no text add nothing; a checked CheckedTextView or switch reading "Donker"
        // is added as "Donker *".
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText() + (view instanceof Checkable && ((Checkable) view).isChecked() ? " *" : ""));
        }
        // The loop condition tests instanceof on every pass, so a plain View runs zero iterations;
        // children are visited in index order, giving pre-order output.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The view that shows this text. */
    static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used; if nothing shows the text, get(0) throws
        // IndexOutOfBoundsException and the test fails there.
        return found.get(0);
    }

    /** A user's tap on what shows this text. */
    static void tap(View root, String text) {
        View view = shown(root, text);
        // The text usually sits on a label inside a clickable row, so the loop walks up the
        // parents to the row that handles the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs the work the click posted, such as navigation or showing a dialog, before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static Intent started() {
        // Each call consumes one recorded intent, so two calls in a row return two successive
        // launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theSettingsShowInSectionsAndOpenTheirScreens() {
        MainActivity main = Screens.logIn("s123456");
        View settings = open(main);
        // Section headers appear in the list too; "Volgens systeem" is the theme row's current
        // value, not a separate entry.
        assertEquals(Arrays.asList("Meldingen", "Roosterabonnementen", "Meekijken door anderen", "Toegangscode",
                "Downloads", "Afbeeldingen downloaden", "Weergave", "Thema", "Volgens systeem", "Over de app",
                "Veelgestelde vragen", "Feedback geven", "Privacyverklaring", "Disclaimer", "Bètatester worden"), texts(settings));

        ((View) shown(settings, "Afbeeldingen downloaden").getParent()).findViewById(R.id.setting_switch).performClick();
        // Clicking the row's switch writes the preference immediately, without a save step.
        assertTrue(PreferenceStore.getBoolean("news_download_images"));
        tap(settings, "Meldingen");
        assertTrue(Screens.current(main) instanceof NotificationSettingsFragment);
        // A freshly opened settings screen, reached after visiting notifications, reads the stored
        // value back into the switch.
        Checkable downloads = ((View) shown(open(main), "Afbeeldingen downloaden").getParent()).findViewById(R.id.setting_switch);
        assertTrue(downloads.isChecked());
    }

    @Test
    public void theFaqOpensInACustomTabAndFeedbackInTheMailApp() {
        View settings = open(Screens.logIn("s123456"));
        tap(settings, "Veelgestelde vragen");
        Intent faq = started();
        assertEquals("https://www.example.nl/faq", faq.getDataString());
        // Both the session extra and the toolbar colour show that the FAQ is launched as a Custom
        // Tabs intent rather than a plain browser view.
        assertTrue(faq.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(Color.parseColor("#005E8C"), faq.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));

        tap(settings, "Feedback geven");
        assertEquals("mailto:servicedesk@example.nl", started().getDataString());
    }

    @Test
    public void theChosenThemeIsAppliedAndRemembered() {
        MainActivity main = Screens.logIn("s123456");
        tap(open(main), "Thema");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog offers four modes and checks the one in effect, which starts as following the
        // system.
        assertEquals(Arrays.asList("Licht", "Donker", "Volgens batterijbesparing", "Volgens systeem *"),
                texts(dialog.getWindow().getDecorView()));

        tap(dialog.getWindow().getDecorView(), "Donker");
        // Applying the dark mode recreates the activity, so the old instance is destroyed and a
        // new one takes its place.
        assertTrue(main.isDestroyed());
        boolean shown = false;
        // The activity was made anew in the dark theme (earlier tests' activities were too).
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // A single match is enough, so resumed activities left behind by other tests cannot
            // make this check fail.
            shown |= (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    && texts(activity.getWindow().getDecorView()).contains("Donker");
        }
        assertTrue(shown);
        assertFalse(dialog.isShowing());

        // After the mode is forced to light, ThemeUtils.apply brings back night mode, which shows
        // that the chosen theme was stored and not only applied once.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ThemeUtils.apply();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void joiningTheBetaOpensTheStoresBetaPageForThisApp() {
        tap(open(Screens.logIn("s123456")), "Bètatester worden");
        Intent beta = started();
        assertEquals(BetaTesterActivity.class.getName(), beta.getComponent().getClassName());

        // Robolectric records the intent without launching it, so the activity is built here from
        // that same intent.
        BetaTesterActivity activity = Robolectric.buildActivity(BetaTesterActivity.class, beta).setup().get();
        activity.findViewById(R.id.beta_tester_join).performClick();
        Intent page = started();
        assertEquals("https://play.google.com/apps/testing/com.velsazo.landstede", page.getDataString());
        // The store's testing page for this package is also opened as a Custom Tab.
        assertTrue(page.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }
}
