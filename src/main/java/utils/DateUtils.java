package utils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Date-time helpers over Joda-Time.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static DateTime now() {
        return DateTime.now();
    }

    /** The date-time an ISO 8601 text gives, or null for null or unreadable text. */
    public static DateTime toDateTime(String isoDateTime) {
        if (isoDateTime == null) {
            return null;
        }
        try {
            return DateTime.parse(isoDateTime);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isToday(DateTime date) {
        return date.toLocalDate().equals(LocalDate.now());
    }
}
