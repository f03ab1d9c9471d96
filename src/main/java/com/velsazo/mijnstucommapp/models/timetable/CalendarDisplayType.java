package com.velsazo.mijnstucommapp.models.timetable;

/** How the timetable shows its pages: one day or one week per page. */
public enum CalendarDisplayType {
    DAY,
    WEEK
}
