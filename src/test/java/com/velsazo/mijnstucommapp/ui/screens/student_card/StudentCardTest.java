package com.velsazo.mijnstucommapp.ui.screens.student_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardLogo;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.lists.BuddyDetailItem;
import backend.Backend;
import databinding.StudentCardContainerFragmentBindingImpl;
import databinding.StudentCardOverviewFragmentBindingImpl;
import databinding.StudentCardPropertiesCardBindingImpl;
import databinding.StudentCardPropertiesListFragmentBindingImpl;
import databinding.StudentLibraryCardFragmentBindingImpl;
import di.ServiceLocator;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StudentCardTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static StudentCardContainerFragmentBindingImpl open(MainActivity main) {
        StudentCardContainerFragmentBindingImpl screen = DataBindingUtil.getBinding(
                Screens.open(main, R.id.StudentCard, null).requireView());
        TestBackend.idleUntil(() -> screen.progress.getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Taps a tab and gives its page's binding. */
    private static <B extends ViewDataBinding> B tab(MainActivity main, StudentCardContainerFragmentBindingImpl screen, int index) {
        screen.tabs.getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(Screens.current(main).getChildFragmentManager()
                .findFragmentByTag("f" + index).requireView());
    }

    private static StudentCardPropertiesCardBindingImpl programme(StudentCardOverviewFragmentBindingImpl card, int position) {
        card.programmes.scrollToPosition(position);
        TestBackend.idleUntil(() -> card.programmes.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(card.programmes.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The rows as "title: value". */
    private static List<String> rows(LinearLayout rows) {
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i)).getText().toString().replace("\n", ": "));
        }
        return shown;
    }

    private static String text(TextView view) {
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<CheckedTextView> choices(List<CheckedTextView> found, View view) {
        if (view instanceof CheckedTextView) {
            found.add((CheckedTextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            choices(found, ((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    public void aStudentSeesHisCardWithItsProgrammeAndHisLibraryCard() {
        MainActivity main = Screens.logIn("s123456");
        StudentCardContainerFragmentBindingImpl screen = open(main);
        StudentCardOverviewFragmentBindingImpl card = tab(main, screen, 0);
        assertEquals("Sanne de Boer", text(card.name));
        assertEquals("14 March 2005", text(card.birthDate));
        assertEquals(View.VISIBLE, card.photo.getVisibility());
        assertNotNull(card.logo.getDrawable());
        assertEquals(View.VISIBLE, card.programmeLogo.getVisibility());
        assertEquals("123456", card.barcode.getContentDescription());
        assertEquals(Arrays.asList("Geldig: Van 01-08-2025 tot 31-07-2026", "Opleiding: Software Developer"),
                rows(programme(card, 0).properties).subList(0, 2));

        StudentLibraryCardFragmentBindingImpl library = tab(main, screen, 3);
        assertEquals("20012345", library.barcode.getContentDescription());
        assertEquals("20012345", text(library.borrowerId));
    }

    @Test
    public void theInfoAndInternshipTabsShowTheirRowsWhichOpenMailAndDialer() {
        MainActivity main = Screens.logIn("s123456");
        StudentCardContainerFragmentBindingImpl screen = open(main);
        StudentCardPropertiesListFragmentBindingImpl info = tab(main, screen, 1);
        assertEquals(Arrays.asList("E-mail: s123456@student.example.nl", "Telefoonnummer: 0612345678"), rows(info.properties));
        info.properties.getChildAt(0).performClick();
        assertEquals("mailto:s123456@student.example.nl", started().getDataString());

        StudentCardPropertiesListFragmentBindingImpl internship = tab(main, screen, 2);
        assertEquals(Arrays.asList("Bedrijf: Bakker ICT", "E-mail: stage@bakkerict.example.nl", "Telefoonnummer: 0381112233",
                "Plaats: Zwolle"), rows(internship.properties));
        internship.properties.getChildAt(2).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0381112233", dial.getDataString());
    }

    @Test
    public void pickingTheSecondProgrammeShowsItsRowsLogoAndDisclaimer() {
        MainActivity main = Screens.logIn("s123456");
        StudentCardOverviewFragmentBindingImpl card = tab(main, open(main), 0);
        assertEquals("Met deze inschrijving werk je aan een erkend diploma.", text(programme(card, 0).disclaimer));

        card.chooseProgramme.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<CheckedTextView> choices = choices(new ArrayList<>(), dialog.getWindow().getDecorView());
        assertEquals("Netwerkbeheerder", choices.get(1).getText().toString());
        assertTrue(choices.get(0).isChecked());
        choices.get(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, card.programmeLogo.getVisibility());
        StudentCardPropertiesCardBindingImpl second = programme(card, 1);
        assertEquals(Arrays.asList("Geldig: Tot 31-07-2026", "Opleiding: Netwerkbeheerder", "Niveau: 3", "Cohort: 2022",
                "Schooljaar: 2025-2026", "Opleidingscode: 25190", "Locatie: Raalte", "Sector: ICT",
                "Einddatum opleiding: 31 July 2026"), rows(second.properties));
        assertEquals("Je bent extraneus: je legt alleen examens af.", text(second.disclaimer));
    }

    @Test
    public void aLongPressCopiesAValueAndPullToRefreshShowsTheNewCard() {
        MainActivity main = Screens.logIn("s123456");
        StudentCardContainerFragmentBindingImpl screen = open(main);
        StudentCardPropertiesListFragmentBindingImpl info = tab(main, screen, 1);
        info.properties.getChildAt(1).performLongClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0612345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Gekopieerd", ShadowToast.getTextOfLatestToast());

        backend.data.getAsJsonObject("studentCards").getAsJsonObject("s123456").getAsJsonObject("studentCard")
                .addProperty("telephoneNumber", "0698765432");
        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> rows(info.properties).contains("Telefoonnummer: 0698765432"));
        assertFalse(screen.swipeRefresh.isRefreshing());
    }

    @Test
    public void whenNeitherCardCanBeReadTheErrorShowsAndRetryLoadsThem() {
        JsonObject cards = backend.data.getAsJsonObject("studentCards").getAsJsonObject("s123456");
        JsonElement studentCard = cards.remove("studentCard");
        JsonElement libraryCards = cards.remove("libraryCards");
        cards.addProperty("studentCard", "unreadable");
        cards.addProperty("libraryCards", "unreadable");
        MainActivity main = Screens.logIn("s123456");
        StudentCardContainerFragmentBindingImpl screen = open(main);
        assertEquals("Je studentenpas kon niet worden opgehaald.", text(screen.placeholderText));
        assertEquals(View.GONE, screen.tabs.getVisibility());

        cards.add("studentCard", studentCard);
        cards.add("libraryCards", libraryCards);
        screen.retry.performClick();
        TestBackend.idleUntil(() -> screen.placeholder.getVisibility() == View.GONE && screen.progress.getVisibility() == View.GONE);
        assertEquals("Sanne de Boer", text(((StudentCardOverviewFragmentBindingImpl) tab(main, screen, 0)).name));
    }

    @Test
    public void aStudentWithoutPhotoInternshipOrLibraryCardSeesThePlaceholders() {
        MainActivity main = Screens.logIn("s654321");
        StudentCardContainerFragmentBindingImpl screen = open(main);
        StudentCardOverviewFragmentBindingImpl card = tab(main, screen, 0);
        assertEquals(View.GONE, card.photo.getVisibility());
        assertEquals(View.GONE, card.birthDate.getVisibility());
        assertEquals(View.GONE, card.chooseProgramme.getVisibility());
        assertEquals("Je hebt geen stage.", text(((StudentCardPropertiesListFragmentBindingImpl) tab(main, screen, 2)).placeholder));
        assertEquals("Je hebt geen bibliotheekpas.", text(((StudentLibraryCardFragmentBindingImpl) tab(main, screen, 3)).placeholder));
    }

    @Test
    public void rowsAskedBeforeTheCardsArriveAndAProgrammeNotInTheListGiveNothing() {
        Screens.logIn("s123456");
        StudentCardViewModel model = ServiceLocator.getInstance().getViewModelFactory().create(StudentCardViewModel.class);
        List<List<BuddyDetailItem>> rows = new ArrayList<>();
        model.getDetailItems().observeForever(rows::add);
        assertEquals(Collections.singletonList(Collections.emptyList()), rows);

        TestBackend.await(model.cardsLiveData, cards -> cards != null);
        List<StudentCardLogo> logos = new ArrayList<>();
        model.getStudyProgramLogo().observeForever(logos::add);
        model.selectStudyProgram(new StudentCardStudyProgram());
        assertEquals(Integer.valueOf(-1), model.studyProgramIndex.getValue());
        assertEquals(null, logos.get(logos.size() - 1));
    }
}
