package com.velsazo.mijnstucommapp.models.notifications;

/** A kind of notification the user gets, switched on or off. */
public final class NotificationSetting {
    private int id;
    private String title;
    private boolean enabled;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
