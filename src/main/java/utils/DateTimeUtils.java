package utils;

import org.joda.time.DateTime;

/** The timetable's date checks: today, this week, the same day, and reading a date. */
public class DateTimeUtils {

    public static DateTime now() {
        return DateTime.now();
    }

    public static boolean isToday(DateTime date) {
        return isSameDay(date, now());
    }

    public static boolean isCurrentWeek(DateTime date) {
        return date != null && isSameDay(date.withDayOfWeek(1), now().withDayOfWeek(1));
    }

    public static boolean isSameDay(DateTime first, DateTime second) {
        return first != null && second != null && first.toLocalDate().equals(second.toLocalDate());
    }

    /** The date-time of an ISO 8601 text, or null. */
    public static DateTime parse(String text) {
        return DateUtils.toDateTime(text);
    }
}
