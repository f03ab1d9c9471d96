package com.velsazo.mijnstucommapp.models.navigation;

/**
 * An entry of the bottom navigation or the More menu: which module it opens, at which
 * destination, under which title and icon; a content module also names its root page.
 */
public final class NavigationItem {
    private final String moduleKey;
    private final String title;
    private final int icon;
    private final int destinationId;
    private final String rootPageId;

    public NavigationItem(String moduleKey, String title, int icon, int destinationId, String rootPageId) {
        this.moduleKey = moduleKey;
        this.title = title;
        this.icon = icon;
        this.destinationId = destinationId;
        this.rootPageId = rootPageId;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public String getRootPageId() {
        return rootPageId;
    }
}
