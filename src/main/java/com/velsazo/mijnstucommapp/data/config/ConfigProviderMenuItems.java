/*
 * Turns the "bottom" and "more" arrays of the settings' menu into NavigationItem lists, rebuilt on
 * each call. Icon and destination names are looked up as resource ids in the app's own package. A
 * name with no matching resource gives id 0 rather than failing.
 */
package com.velsazo.mijnstucommapp.data.config;

import android.content.res.Resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation and the More menu, from the settings' "menu": each entry names its module,
 * title, icon (a drawable's name), destination (a navigation graph id's name) and, for content
 * modules, its root page.
 */
public final class ConfigProviderMenuItems extends ConfigProvider {

    public List<NavigationItem> getBottomNavigationItems() {
        return items("bottom");
    }

    public List<NavigationItem> getMoreMenuItems() {
        return items("more");
    }

    /**
     * Scans a freshly built list. An id of 0 matches any More entry whose destination name did not
     * resolve.
     */
    public boolean isNavDestinationInMoreMenu(int destinationId) {
        for (NavigationItem item : getMoreMenuItems()) {
            if (item.getDestinationId() == destinationId) {
                return true;
            }
        }
        return false;
    }

    private static List<NavigationItem> items(String menu) {
        Resources resources = VelsaZoApplication.Companion.getAppContext().getResources();
        String packageName = VelsaZoApplication.Companion.getAppContext().getPackageName();
        List<NavigationItem> items = new ArrayList<>();
        for (JsonElement element : getSettings().getAsJsonObject("menu").getAsJsonArray(menu)) {
            JsonObject item = element.getAsJsonObject();
            items.add(new NavigationItem(item.get("moduleKey").getAsString(), item.get("title").getAsString(),
                    resources.getIdentifier(item.get("icon").getAsString(), "drawable", packageName),
                    resources.getIdentifier(item.get("destination").getAsString(), "id", packageName),
                    item.has("rootPageId") ? item.get("rootPageId").getAsString() : null));
        }
        return items;
    }
}
