/*
 * Covers check-in under Robolectric: the quick settings tile, scanning a space code with the
 * scanner opened from the dashboard, and the list of spaces with check-in and check-out. It also
 * checks a list card that is bound without a view model. Each test starts a test backend. The
 * tests read back the logged-in student's stored registrations as JSON text to confirm what was
 * saved.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.services.CheckInQuickSettingsTileService;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerActivity;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import camera.QrCodeScannerView;
import testing.Screens;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private String registrations() {
        // Returns the student's stored registrations as compact JSON, an array of space codes. It
        // is compared as one string, so both order and content count.
        return backend.data.getAsJsonObject("checkIn").get("s123456").toString();
    }

    @Test
    public void theTileShowsInactiveOpensTheScannerAndLogsItsUse() throws Exception {
        // setupService creates the service and runs its onCreate. The tile callbacks are then
        // called by hand, in the order the system would call them.
        CheckInQuickSettingsTileService tile = Robolectric.setupService(CheckInQuickSettingsTileService.class);
        tile.onTileAdded();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(tile.getString(R.string.access_content_description_icon_check_in_quick_settings),
                tile.getQsTile().getContentDescription().toString());

        // No system tile host here: a stand-in that the tile tells it started an activity.
        Class<?> host = Class.forName("android.service.quicksettings.IQSService");
        // TileService keeps its host in a private field. Filling it with a proxy whose every
        // method returns null lets onClick call the host and go on to start the scanner.
        Field service = TileService.class.getDeclaredField("mService");
        service.setAccessible(true);
        service.set(tile, Proxy.newProxyInstance(host.getClassLoader(), new Class<?>[] {host}, (proxy, method, args) -> null));
        tile.onClick();
        Intent scanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeScannerActivity.class.getName(), scanner.getComponent().getClassName());

        tile.onTileRemoved();
        // Each tile callback logs one event under the Analytics tag, in the order the callbacks
        // were called.
        assertEquals(List.of("quick_settings_tile_check_in_added", "quick_settings_tile_check_in_clicked",
                "quick_settings_tile_check_in_removed"), ShadowLog.getLogsForTag("Analytics").stream()
                .map(log -> log.msg).collect(Collectors.toList()));
    }

    /**
     * Enters a code through the scanner view's text input and its done action, which the scanner
     * then handles as a scanned code.
     */
    private static void scan(QRCodeScannerActivity scanner, String code) {
        QrCodeScannerView camera = scanner.findViewById(R.id.qr_code_scanner);
        camera.setText(code);
        camera.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void theDashboardsScannerChecksInAtAnOpenSpaceOnly() {
        MainActivity main = Screens.logIn("s123456");
        Screens.open(main, R.id.action_Dashboard_to_QRCodeScanner, null);
        // The dashboard starts the scanner as a separate activity, so the test builds that
        // activity from the intent that was started.
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // A closed space must be refused with a toast, and the scanner must stay open for another
        // try.
        scan(scanner, "ZW-STILTE");
        String refused = main.getString(R.string.check_in_not_possible);
        TestBackend.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());

        scan(scanner, "ZW-BIEB");
        TestBackend.idleUntil(scanner::isFinishing);
        assertEquals(main.getString(R.string.check_in_registered), ShadowToast.getTextOfLatestToast());
        // The newly scanned space is appended after the registration the student already had.
        assertEquals("[\"ZW-STUDIEPLEIN\",\"ZW-BIEB\"]", registrations());
    }

    private static String row(RecyclerView list, int position, int viewId) {
        View view = list.getChildAt(position).findViewById(viewId);
        // Returns a text view's text. For the status image it returns green when the drawable
        // shares its constant state with the green circle, and other otherwise. Any view that is
        // not visible gives null.
        return view.getVisibility() != View.VISIBLE ? null : view instanceof TextView
                ? ((TextView) view).getText().toString()
                : ((ImageView) view).getDrawable().getConstantState() == AppCompatResources.getDrawable(
                        view.getContext(), R.drawable.ic_circle_green).getConstantState() ? "green" : "other";
    }

    @Test
    public void theListShowsEachSpaceAndItsActionChecksOutOrIn() {
        MainActivity main = Screens.logIn("s123456");
        Screens.open(main, R.id.CheckInOverview, null);
        RecyclerView list = main.findViewById(R.id.check_in_list);
        // Waiting for three children means all three spaces in the test data have been laid out.
        TestBackend.idleUntil(() -> list.getChildCount() == 3);
        int[] views = {R.id.check_in_space_title, R.id.check_in_status_text, R.id.check_in_status_icon, R.id.check_in_action_icon};
        // Expected cells for each row, in the same order as the view ids. The closed space has no
        // visible action icon, so its last cell is null.
        String[][] shown = {{"Bibliotheek", "Open", "green", "other"}, {"Studieplein", "Ingecheckt", "green", "other"},
                {"Stilteruimte", "Gesloten", "other", null}};
        for (int position = 0; position < 3; position++) {
            for (int view = 0; view < views.length; view++) {
                assertEquals(shown[position][view], row(list, position, views[view]));
            }
        }

        // Tapping the action on the checked-in row checks the student out. Its status returns to
        // open and the stored list becomes empty.
        list.getChildAt(1).findViewById(R.id.check_in_action_icon).performClick();
        TestBackend.idleUntil(() -> "Open".equals(row(list, 1, R.id.check_in_status_text)));
        assertEquals("[]", registrations());
        // Tapping the action on an open space checks the student in and stores just that space.
        list.getChildAt(0).findViewById(R.id.check_in_action_icon).performClick();
        TestBackend.idleUntil(() -> "Ingecheckt".equals(row(list, 0, R.id.check_in_status_text)));
        assertEquals("[\"ZW-BIEB\"]", registrations());
    }

    @Test
    public void aCardBoundWithoutAViewModelShowsNoStatus() {
        ViewDataBinding card = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.check_in_list_item, null, false);
        // Binds the space by its generated variable id without any view model, so the status text
        // stays empty and the action icon invisible.
        card.setVariable(1, new SpaceRegistration());
        card.executePendingBindings();
        assertEquals("", ((TextView) card.getRoot().findViewById(R.id.check_in_status_text)).getText().toString());
        assertEquals(View.INVISIBLE, card.getRoot().findViewById(R.id.check_in_action_icon).getVisibility());
    }
}
