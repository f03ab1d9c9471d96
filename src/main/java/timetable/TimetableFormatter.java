/*
 * Static bodies behind TimetableActions, each taking the actions object first. They read an
 * event's status, type, location and ISO start and end texts, and build on DateUtils.toDateTime
 * and DateFormatter.
 */
package timetable;

import android.content.Context;

import com.velsazo.mijnstucommapp.models.timetable.Status;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import org.joda.time.DateTime;

import utils.DateFormatter;
import utils.DateUtils;

/** A timetable event's times and state as the timetable rows show them. */
public final class TimetableFormatter {
    private TimetableFormatter() {
    }

    public static boolean isCancelled(TimetableActions actions, TimetableEvent event) {
        return event.status == Status.CANCELLED;
    }

    public static boolean isModified(TimetableActions actions, TimetableEvent event) {
        // A non-null status other than CANCELLED counts as modified, so this check and isCancelled
        // never hold at once.
        return event.status != null && event.status != Status.CANCELLED;
    }

    public static boolean isExam(TimetableActions actions, TimetableEvent event) {
        return "exam".equals(event.type);
    }

    public static boolean isOnline(TimetableActions actions, TimetableEvent event) {
        // The whole location must be "online" in any case; a null location gives false.
        return "online".equalsIgnoreCase(event.location);
    }

    /** The time of day of an ISO date-time, such as 08:30; empty for one that can't be read. */
    public static String formatTime(TimetableActions actions, String dateTime) {
        DateTime time = DateUtils.toDateTime(dateTime);
        return time == null ? "" : DateFormatter.formatTime(time);
    }

    public static boolean isFinished(TimetableActions actions, TimetableEvent event) {
        // Relies on endDate being readable, since toDateTime gives null for any other text.
        return DateUtils.toDateTime(event.endDate).isBeforeNow();
    }

    public static boolean isCurrent(TimetableActions actions, TimetableEvent event) {
        // An event that runs from 08:30 to 10:00 counts as current at 09:15 and as finished at
        // 10:05.
        return DateUtils.toDateTime(event.startDate).isBeforeNow() && !isFinished(actions, event);
    }

    /** "maandag 12 mei, 08:30 - 10:00, Nederlands, B1.2", then the status if it has one. */
    public static String describeEvent(TimetableActions actions, TimetableEvent event, Context context) {
        // Location and status are each added after a comma only when not null, and the status text
        // comes from its string resource.
        return DateFormatter.formatDate(DateUtils.toDateTime(event.startDate)) + ", " + formatTime(actions, event.startDate)
                + " - " + formatTime(actions, event.endDate) + ", " + event.nameLong
                + (event.location == null ? "" : ", " + event.location)
                + (event.status == null ? "" : ", " + context.getString(event.status.getStringResId()));
    }
}
