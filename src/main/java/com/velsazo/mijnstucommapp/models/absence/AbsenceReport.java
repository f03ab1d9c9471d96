/*
 * Holds the six string values of one absence report, each set once and only read. The second
 * constructor follows Kotlin's default-argument form: its mask picks which arguments fall back to
 * null, and the result goes to the first constructor.
 */
package com.velsazo.mijnstucommapp.models.absence;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One sick report as the backend gives it. Every field may be absent.
 */
public final class AbsenceReport {
    private final String id;
    private final String date;
    private final String description;
    private final String status;
    private final String startTime;
    private final String endTime;

    public AbsenceReport(String id, String date, String description, String status, String startTime, String endTime) {
        this.id = id;
        this.date = date;
        this.description = description;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** Each bit of mask that is set leaves that parameter at its default, null. */
    public AbsenceReport(String id, String date, String description, String status, String startTime, String endTime,
            int mask, DefaultConstructorMarker marker) {
        // Each mask bit maps to one parameter in order, with value 1 for id and 32 for endTime. A
        // mask of 5 (1 + 4) nulls id and description and keeps the other four values. The marker
        // is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : status, (mask & 16) != 0 ? null : startTime, (mask & 32) != 0 ? null : endTime);
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
