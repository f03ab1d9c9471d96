/*
 * Exercises the contacts overview under Robolectric against a test backend. It covers how the list
 * groups persons and departments, what each contact row shows, and the placeholder for no data or
 * a failed load. It also covers the mail and phone actions, and recovery by retry and by
 * pull-to-refresh. Helpers open the screen, wait for its progress bar to disappear, and render the
 * list as short strings, so a whole list can be compared in one assertion.
 */
package com.velsazo.mijnstucommapp.ui.screens.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.databinding.ContactItemBinding;
import app.ui.databinding.ContactsOverviewHeaderItemBinding;
import app.ui.databinding.FragmentContactsOverviewBinding;
import backend.Backend;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ContactsOverviewFragmentTest {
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
     * After the progress bar is gone, main-thread work is run once more so the adapter's rows are
     * bound before the tests read them.
     */
    private static FragmentContactsOverviewBinding open(MainActivity main) {
        ContactsOverviewFragment fragment = Screens.open(main, R.id.Contacts, null);
        FragmentContactsOverviewBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        TestBackend.idleUntil(() -> binding.pbContactsOverview.getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper();
        return binding;
    }

    /** What the list shows: "# title" per section, "name [avatar mail phone]" per contact. */
    private static List<String> shown(FragmentContactsOverviewBinding screen) {
        // Flushes pending main-thread work so every position read below has a view holder; a
        // position without one would give null.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        RecyclerView list = screen.rvContactsOverview;
        // The loop starts at 1 and leaves out the item at position 0. Each later item is either a
        // section header or a contact row, told apart by its binding class.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            ViewDataBinding item = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
            if (item instanceof ContactsOverviewHeaderItemBinding) {
                shown.add("# " + ((ContactsOverviewHeaderItemBinding) item).contactsHeaderTitle.getText());
            } else {
                ContactItemBinding row = (ContactItemBinding) item;
                // For example, a contact with a visible avatar and email but no visible phone
                // reads as its name followed by avatar mail.
                shown.add(row.contactName.getText() + (visible(row.contactAvatar) ? " avatar" : "")
                        + (visible(row.contactEmail) ? " mail" : "") + (visible(row.contactPhone) ? " phone" : ""));
            }
        }
        return shown;
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Adapter positions include the item at position 0, so position 2 is the first person in the
     * student's list.
     */
    private static ContactItemBinding row(FragmentContactsOverviewBinding screen, int position) {
        return DataBindingUtil.getBinding(screen.rvContactsOverview.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aStudentSeesPersonsThenDepartmentsWithAvatarsForPersons() {
        FragmentContactsOverviewBinding screen = open(Screens.logIn("s123456"));
        // Persons come before departments, and only persons get an avatar.
        assertEquals(Arrays.asList("# Personen", "Jan de Vries avatar mail phone", "Anna Bakker avatar mail",
                "# Afdelingen", "Studentenadministratie phone"), shown(screen));
        assertEquals(View.GONE, screen.contactsPlaceholder.getVisibility());
    }

    @Test
    public void aStudentWithoutDepartmentsSeesOnlyPersons() {
        assertEquals(Arrays.asList("# Personen", "Piet Smit avatar mail"), shown(open(Screens.logIn("s654321"))));
    }

    @Test
    public void aUserWithoutContactsSeesTheNoContactsPlaceholder() {
        MainActivity main = Screens.logIn("ouder@example.nl", LoginType.EXTERNAL_USER);
        FragmentContactsOverviewBinding screen = open(main);
        assertEquals(View.VISIBLE, screen.contactsPlaceholder.getVisibility());
        assertEquals(main.getString(R.string.fragment_my_contacts_placeholder_no_data_found),
                screen.contactsPlaceholderTitle.getText().toString());
    }

    @Test
    public void mailingOrPhoningAContactOpensMailOrDialer() {
        FragmentContactsOverviewBinding screen = open(Screens.logIn("s123456"));
        // The email opens a mailto SENDTO intent and the phone opens a tel DIAL intent, both
        // carrying the contact's stored address or number.
        row(screen, 2).contactEmail.performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:j.devries@example.nl", mail.getDataString());
        row(screen, 2).contactPhone.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0381234567", dial.getDataString());
    }

    @Test
    public void afterAFailureRetryLoadsAndPullToRefreshShowsNewContacts() {
        MainActivity main = Screens.logIn("s654321");
        // Replacing the contacts with plain text makes the load fail. The original element is kept
        // so it can be put back later.
        JsonElement contacts = backend.data.remove("contacts");
        backend.data.addProperty("contacts", "unreadable");
        FragmentContactsOverviewBinding screen = open(main);
        assertEquals(View.VISIBLE, screen.contactsPlaceholder.getVisibility());
        assertEquals(main.getString(R.string.fragment_my_contacts_unable_to_retrieve_data),
                screen.contactsPlaceholderTitle.getText().toString());

        backend.data.add("contacts", contacts);
        screen.contactsRetry.performClick();
        // Three items: the item at position 0, the persons header and the single person. After the
        // refresh, a departments header and one department bring the count to five.
        TestBackend.idleUntil(() -> screen.rvContactsOverview.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, screen.contactsPlaceholder.getVisibility());

        // A department with no contact types, added on the backend, must appear after the refresh
        // without a mail or phone icon.
        backend.data.getAsJsonObject("contacts").getAsJsonArray("s654321").add(JsonParser.parseString(
                "{\"type\": \"department\", \"name\": \"Mediatheek\", \"contactTypes\": []}"));
        Screens.pullToRefresh(screen.srlContactsOverview);
        TestBackend.idleUntil(() -> screen.rvContactsOverview.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("# Personen", "Piet Smit avatar mail", "# Afdelingen", "Mediatheek"), shown(screen));
        // The refresh must also stop its spinner once the new list is shown.
        assertFalse(screen.srlContactsOverview.isRefreshing());
    }
}
