/*
 * Robolectric tests of the dynamic content screen, opened through the CustomerDynamicContent
 * destination with or without a page id. Each test reads the screen's title, heading, page
 * dropdown, placeholder and content list. Every open waits for the progress bar to go before the
 * test asserts, and the row helper scrolls first so the holder at a position exists. text returns
 * null for a view that is not shown, which is how the tests assert that headers and placeholders
 * are hidden.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DynamicContentFragmentTest {
    private Backend backend;
    private View screen;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Without a page id no arguments are passed, so the screen shows the menu item's own pages.
     * Either way the wait ends once the progress bar is gone.
     */
    private void open(MainActivity main, String pageId) {
        Bundle arguments = new Bundle();
        arguments.putString("dynamic_content_page_id", pageId);
        screen = Screens.open(main, R.id.CustomerDynamicContent, pageId == null ? null : arguments).requireView();
        TestBackend.idleUntil(() -> screen.findViewById(R.id.pb_dynamic_content).getVisibility() == View.GONE);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.rv_dynamic_content);
    }

    private View row(int position) {
        // Only laid-out positions have a holder, so the helper scrolls and idles before asking for
        // it.
        list().scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // An id of 0 means the given view is itself the TextView.
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        // isShown also checks every ancestor, so text inside a hidden container reads as null.
        return text.isShown() ? text.getText().toString() : null;
    }

    private static boolean separator(View row) {
        return row.findViewById(R.id.dynamic_content_item_separator).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theMenuItemShowsItsPagesWithHeadingsTextImagesAndLinks() {
        open(Screens.logIn("s123456"), null);
        // The menu item's own title shows, the heading used for child pages stays hidden, and the
        // dropdown names the first page.
        assertEquals("Informatie", text(screen, R.id.dynamic_content_title));
        assertNull(text(screen, R.id.dynamic_content_heading_title));
        assertEquals("Over de school", text(screen, R.id.dynamic_content_dropdown));
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("Welkom", text(row(0), R.id.dynamic_content_item_text));
        // An image row exposes its caption as the row's content description.
        assertEquals("Het hoofdgebouw", row(2).getContentDescription());
        assertEquals("Website", text(row(4), R.id.dynamic_content_item_text));
        // A website link row gets the ic_website icon.
        assertEquals(R.drawable.ic_website,
                shadowOf(((ImageView) row(4).findViewById(R.id.dynamic_content_item_icon)).getDrawable()).getCreatedFromResId());
        // No separator above an image nor under a subheading.
        assertEquals(false, separator(row(1)));
        assertEquals(false, separator(row(3)));
        assertEquals(true, separator(row(4)));
    }

    @Test
    public void aPickedPageStaysPickedAfterARefresh() {
        open(Screens.logIn("s123456"), null);
        // The dropdown opens a single-choice dialog whose checked item is the page currently on
        // screen.
        screen.findViewById(R.id.dynamic_content_dropdown).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(0, choices.getCheckedItemPosition());
        assertEquals("Praktische zaken", ((TextView) choices.getAdapter().getView(1, null, choices)).getText().toString());
        // performItemClick with a null view still fires the list's item click listener at position
        // 1, which picks the second page.
        choices.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Praktische zaken", text(screen, R.id.dynamic_content_dropdown));
        assertEquals("Roosterwijzigingen", text(row(0), R.id.dynamic_content_item_text));

        // The screen's root view is the SwipeRefreshLayout, so the root itself is pulled and then
        // polled for the end of the refresh.
        Screens.pullToRefresh((SwipeRefreshLayout) screen);
        TestBackend.idleUntil(() -> !((SwipeRefreshLayout) screen).isRefreshing());
        // After the refresh the picked page is still selected, and only its two items are listed
        // rather than the first page's ten.
        assertEquals("Praktische zaken", text(screen, R.id.dynamic_content_dropdown));
        assertEquals(2, list().getAdapter().getItemCount());
    }

    @Test
    public void itemsOpenTheirLinkMailPhoneAndChildPage() {
        MainActivity main = Screens.logIn("s123456");
        open(main, null);
        // The link, mail and phone rows each start an Intent with the matching URI: a web address,
        // a mailto: address and a tel: number as given.
        row(4).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://www.example.nl", web.getAction() + " " + web.getDataString());
        row(5).performClick();
        assertEquals("mailto:servicedesk@example.nl", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        row(6).performClick();
        assertEquals("tel:038 123 45 67", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());

        // Row 9 opens a child page as a new screen, so screen is reassigned to the current
        // fragment before list() and text read it.
        row(9).performClick();
        ShadowLooper.idleMainLooper();
        screen = Screens.current(main).requireView();
        TestBackend.idleUntil(() -> list().getAdapter().getItemCount() == 1);
        // A child page shows its name as a heading and hides both the menu title and the page
        // dropdown.
        assertEquals("Openingstijden", text(screen, R.id.dynamic_content_heading_title));
        assertNull(text(screen, R.id.dynamic_content_title));
        assertNull(text(screen, R.id.dynamic_content_dropdown));
    }

    @Test
    public void aMissingPageTellsItCouldNotBeHadAndOfflineThatTheInternetIsNeeded() {
        MainActivity main = Screens.logIn("s123456");
        // Page 99 is not in the backend data, so the load fails with the generic error. Offline,
        // the same request shows the no-internet text instead.
        open(main, "99");
        assertEquals(main.getString(R.string.fragment_dynamic_content_unable_to_retrieve_data), text(screen, R.id.dynamic_content_placeholder));
        Screens.goOffline();
        open(main, "99");
        assertEquals(main.getString(R.string.fragment_dynamic_content_no_internet), text(screen, R.id.dynamic_content_placeholder));
    }
}
