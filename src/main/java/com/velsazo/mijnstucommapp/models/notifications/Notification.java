package com.velsazo.mijnstucommapp.models.notifications;

/** A message the app received for the user: its title, text and date. */
public final class Notification {
    private String title;
    private String message;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
