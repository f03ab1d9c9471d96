/*
 * Plain serializable holder for one timetable entry. All fields are public and mutable, and
 * toString returns the long name, so any widget that renders the object by its string shows that
 * name.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import java.io.Serializable;

/** One timetable item as the backend sends it, or a day header the overview adds. */
public class TimetableEvent implements Serializable {
    public String id;
    public String startDate;
    public String endDate;
    public String nameLong;
    public String type;
    public String headerType;
    public String location;
    public Status status;

    /**
     * Location and status are not parameters, so they stay null until a caller assigns those
     * fields directly.
     */
    public TimetableEvent(String id, String startDate, String endDate, String nameLong, String type, String headerType) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.nameLong = nameLong;
        this.type = type;
        this.headerType = headerType;
    }

    public String getNameLong() {
        return nameLong;
    }

    @Override
    public String toString() {
        return nameLong;
    }
}
