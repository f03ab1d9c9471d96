/*
 * Logs one analytics event, with no parameters, each time the display type changes.
 */
package repository;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;

import tracking.AnalyticsHandler;

/** The timetable's analytics events. */
public class TimetableAnalytics {
    public void trackDisplayTypeChanged(CalendarDisplayType displayType) {
        // The event name is built from the enum name in lower case; for example, DAY gives
        // timetable_display_type_day.
        AnalyticsHandler.logEvent("timetable_display_type_" + displayType.name().toLowerCase(), null);
    }
}
