/*
 * Robolectric tests for the student card screen: a container with a tab bar over four pages,
 * namely the card with its programmes, personal info, internship and library card, filled from the
 * backend's studentCards data. open logs in, navigates and waits for the container's progress view
 * to hide, storing main and screen in fields; tab, texts and the assertions use those fields, so
 * open must run first. tab selects a tab and finds that page's fragment among the current screen's
 * child fragments. programme scrolls the programmes list until a row's holder exists. decoded
 * reads the drawn barcode with ZXing's Code 128 reader, so the bars themselves are checked and not
 * only their label. The last test drives StudentCardViewModel directly, without a screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.util.ArrayList;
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
    private MainActivity main;
    /**
     * Binding of the container screen, set by open and read by tab and the tests.
     */
    private StudentCardContainerFragmentBindingImpl screen;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void open(String username) {
        main = Screens.logIn(username);
        screen = DataBindingUtil.getBinding(Screens.open(main, R.id.StudentCard, null).requireView());
        // Loading counts as done once the container's progress view is GONE, whether the cards
        // loaded or the placeholder is shown.
        TestBackend.idleUntil(() -> screen.progress.getVisibility() == View.GONE);
    }

    /** Taps a tab and gives its page's binding. */
    private <B extends ViewDataBinding> B tab(int index) {
        screen.tabs.getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        // A page exists only after the selection has been idled through; it is found by the tag
        // "f" followed by the tab index.
        return DataBindingUtil.getBinding(Screens.current(main).getChildFragmentManager().findFragmentByTag("f" + index).requireView());
    }

    private static StudentCardPropertiesCardBindingImpl programme(StudentCardOverviewFragmentBindingImpl card, int position) {
        card.programmes.scrollToPosition(position);
        // RecyclerView creates holders only for laid-out positions, so the helper scrolls first
        // and then waits until the holder for that position exists.
        TestBackend.idleUntil(() -> card.programmes.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(card.programmes.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts shown, a row as "title: value". */
    private static List<String> texts(ViewGroup views) {
        // Idling first lets pending binding updates reach the rows before they are read.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < views.getChildCount(); i++) {
            // Every child is cast to TextView; a title and value separated by a newline become
            // "title: value", for example "Plaats: Zwolle".
            shown.add(((TextView) views.getChildAt(i)).getText().toString().replace("\n", ": "));
        }
        return shown;
    }

    private static String started() {
        // Consumes the next recorded launch and returns only its data URI, such as a mailto: or
        // tel: address.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    /** What a bar code scanner reads from the drawn bars. */
    private static String decoded(ImageView view) throws Exception {
        Bitmap bars = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride of one bitmap width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[bars.getWidth() * bars.getHeight()];
        bars.getPixels(pixels, 0, bars.getWidth(), 0, 0, bars.getWidth(), bars.getHeight());
        // The binarizer turns the pixels into black and white; if no Code 128 symbol is found,
        // decode throws and the test fails.
        return new Code128Reader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(
                new RGBLuminanceSource(bars.getWidth(), bars.getHeight(), pixels)))).getText();
    }

    @Test
    public void aStudentSeesHisCardWithItsProgrammeAndHisLibraryCard() throws Exception {
        open("s123456");
        StudentCardOverviewFragmentBindingImpl card = tab(0);
        assertEquals("Sanne de Boer\n14 March 2005", card.name.getText() + "\n" + card.birthDate.getText());
        assertTrue(card.photo.isShown() && card.logo.getDrawable() != null && card.programmeLogo.isShown());
        // The content description and the decoded bars must both carry the same student number.
        assertEquals("123456", card.barcode.getContentDescription());
        assertEquals("123456", decoded(card.barcode));
        assertEquals(List.of("Geldig: Van 01-08-2025 tot 31-07-2026", "Opleiding: Software Developer"),
                texts(programme(card, 0).properties).subList(0, 2));
        // Tab 3 is the library card, whose barcode, description and borrower id all carry the same
        // number.
        StudentLibraryCardFragmentBindingImpl library = tab(3);
        assertEquals("20012345", library.barcode.getContentDescription());
        assertEquals("20012345", decoded(library.barcode));
        assertEquals("20012345", library.borrowerId.getText().toString());
    }

    @Test
    public void theInfoAndInternshipTabsShowTheirRowsWhichOpenMailAndDialer() {
        open("s123456");
        StudentCardPropertiesListFragmentBindingImpl info = tab(1);
        assertEquals(List.of("E-mail: s123456@student.example.nl", "Telefoonnummer: 0612345678"), texts(info.properties));
        // The first info row is the e-mail address; tapping it launches a mailto: intent for that
        // address.
        info.properties.getChildAt(0).performClick();
        assertEquals("mailto:s123456@student.example.nl", started());
        StudentCardPropertiesListFragmentBindingImpl internship = tab(2);
        assertEquals(List.of("Bedrijf: Bakker ICT", "E-mail: stage@bakkerict.example.nl", "Telefoonnummer: 0381112233",
                "Plaats: Zwolle"), texts(internship.properties));
        // Index 2 is the internship's phone row, so the tap launches a tel: intent.
        internship.properties.getChildAt(2).performClick();
        assertEquals("tel:0381112233", started());
    }

    @Test
    public void pickingTheSecondProgrammeShowsItsRowsLogoAndDisclaimer() {
        open("s123456");
        StudentCardOverviewFragmentBindingImpl card = tab(0);
        assertEquals("Met deze inschrijving werk je aan een erkend diploma.", programme(card, 0).disclaimer.getText().toString());
        card.chooseProgramme.performClick();
        ShadowLooper.idleMainLooper();
        // The parent of the first choice holds all programme choices in list order, and the
        // current programme is the checked one.
        ViewGroup choices = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.student_card_choice).getParent();
        assertEquals(List.of("Software Developer", "Netwerkbeheerder"), texts(choices));
        assertTrue(((CheckedTextView) choices.getChildAt(0)).isChecked());
        choices.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // After a pick the dialog closes, and the second programme has no logo, so the programme
        // logo is hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || card.programmeLogo.isShown());
        StudentCardPropertiesCardBindingImpl second = programme(card, 1);
        assertEquals(List.of("Geldig: Tot 31-07-2026", "Opleiding: Netwerkbeheerder", "Niveau: 3", "Cohort: 2022",
                "Schooljaar: 2025-2026", "Opleidingscode: 25190", "Locatie: Raalte", "Sector: ICT",
                "Einddatum opleiding: 31 July 2026"), texts(second.properties));
        assertEquals("Je bent extraneus: je legt alleen examens af.", second.disclaimer.getText().toString());
    }

    @Test
    public void afterAnErrorRetryShowsTheCardWhoseValuesCopyAndRefresh() {
        // The unreadable strings make both fetches fail; the real card object is kept so it can be
        // put back before the retry.
        JsonObject cards = backend.data.getAsJsonObject("studentCards").getAsJsonObject("s654321");
        JsonObject card = cards.remove("studentCard").getAsJsonObject();
        cards.addProperty("studentCard", "unreadable");
        cards.addProperty("libraryCards", "unreadable");
        open("s654321");
        // The placeholder is read as a ViewGroup of text rows: the error message and the retry
        // button; the tabs stay hidden.
        assertEquals(List.of("Je studentenpas kon niet worden opgehaald.", "Opnieuw proberen"), texts((ViewGroup) screen.placeholder));
        assertFalse(screen.tabs.isShown());

        cards.add("studentCard", card);
        // libraryCards is removed instead of restored, so the retry succeeds and the library tab
        // shows its empty placeholder.
        cards.remove("libraryCards");
        screen.retry.performClick();
        TestBackend.idleUntil(() -> !screen.placeholder.isShown() && !screen.progress.isShown());
        StudentCardOverviewFragmentBindingImpl overview = tab(0);
        // This user's card data leaves the photo, the birth date and the programme chooser hidden.
        assertFalse(overview.photo.isShown() || overview.birthDate.isShown() || overview.chooseProgramme.isShown());
        assertEquals("Je hebt geen stage.", ((StudentCardPropertiesListFragmentBindingImpl) tab(2)).placeholder.getText().toString());
        assertEquals("Je hebt geen bibliotheekpas.", ((StudentLibraryCardFragmentBindingImpl) tab(3)).placeholder.getText().toString());

        StudentCardPropertiesListFragmentBindingImpl info = tab(1);
        // A long press copies the row's value, not its title, and confirms with a toast.
        info.properties.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("s654321@student.example.nl", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Gekopieerd", ShadowToast.getTextOfLatestToast());
        // The card object put back into the backend data is edited in place, so the next fetch
        // returns the new phone number.
        card.addProperty("telephoneNumber", "0698765432");
        Screens.pullToRefresh(screen.swipeRefresh);
        TestBackend.idleUntil(() -> texts(info.properties).contains("Telefoonnummer: 0698765432"));
        // The new row must have arrived with the refresh indicator already switched off.
        assertFalse(screen.swipeRefresh.isRefreshing());
    }

    @Test
    public void rowsAskedBeforeTheCardsArriveAndAProgrammeNotInTheListGiveNothing() {
        Screens.logIn("s123456");
        StudentCardViewModel model = ServiceLocator.getInstance().getViewModelFactory().create(StudentCardViewModel.class);
        List<Object> shown = new ArrayList<>();
        model.getDetailItems().observeForever(shown::add);
        // Before any card has arrived, the detail items emit exactly one empty list.
        assertEquals(List.of(List.of()), shown);
        // Waits until the cards have loaded, so the selection below is matched against a real
        // list.
        TestBackend.await(model.cardsLiveData, cards -> cards != null);
        model.getStudyProgramLogo().observeForever(shown::add);
        model.selectStudyProgram(new StudentCardStudyProgram());
        // A programme that is not in the list gives index -1, and the programme logo observer last
        // receives null.
        assertEquals(-1, (int) model.studyProgramIndex.getValue());
        assertNull(shown.get(shown.size() - 1));
    }
}
