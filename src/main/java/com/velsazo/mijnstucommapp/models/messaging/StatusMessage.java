package com.velsazo.mijnstucommapp.models.messaging;

/**
 * A notice the main screen shows between its start and end date.
 */
public final class StatusMessage {
    private int id;
    private String title;
    private String message;
    private String startDate;
    private String endDate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
