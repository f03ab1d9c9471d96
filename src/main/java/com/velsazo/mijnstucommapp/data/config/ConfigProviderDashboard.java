package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import dashboard.DashboardInfoBox;

/** The dashboard's settings ("dashboard"): which cards it shows, in order. */
public class ConfigProviderDashboard extends ConfigProvider {

    public List<DashboardInfoBox> getVisibleDashboardInfoBoxes() {
        List<DashboardInfoBox> boxes = new ArrayList<>();
        for (JsonElement box : getSettings().getAsJsonObject("dashboard").getAsJsonArray("infoBoxes")) {
            boxes.add(DashboardInfoBox.valueOf(box.getAsString()));
        }
        return boxes;
    }

    /** Whether the box is the first visible card that isn't a notice. */
    public boolean isFirstContentCard(DashboardInfoBox box) {
        for (DashboardInfoBox visible : getVisibleDashboardInfoBoxes()) {
            if (visible != DashboardInfoBox.UPDATE_NOTIFICATION) {
                return visible == box;
            }
        }
        return false;
    }
}
