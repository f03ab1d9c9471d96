/*
 * Quick Settings tile that opens the QR-code check-in scanner when tapped, and logs an analytics
 * event when the tile is tapped, added or removed. The system calls these callbacks.
 * onStartListening resets the tile's accessibility label and its inactive state each time the tile
 * starts being shown.
 */
package com.velsazo.mijnstucommapp.data.services;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerActivity;

import tracking.AnalyticsHandler;

public final class CheckInQuickSettingsTileService extends TileService {

    @Override
    public void onClick() {
        super.onClick();

        AnalyticsHandler.logEvent("quick_settings_tile_check_in_clicked", null, 2, null);

        Intent intent = new Intent(this, QRCodeScannerActivity.class);
        // A service has no task of its own, so the scanner activity must start in a new task.
        // startActivityAndCollapse also closes the Quick Settings shade.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityAndCollapse(intent);
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        AnalyticsHandler.logEvent("quick_settings_tile_check_in_added", null, 2, null);
    }

    @Override
    public void onTileRemoved() {
        super.onTileRemoved();
        AnalyticsHandler.logEvent("quick_settings_tile_check_in_removed", null, 2, null);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        getQsTile().setContentDescription(getString(R.string.access_content_description_icon_check_in_quick_settings));
        getQsTile().setState(Tile.STATE_INACTIVE);
        // Changes made to the tile only appear after updateTile is called.
        getQsTile().updateTile();
    }
}
