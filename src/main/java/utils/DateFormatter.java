package utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Dates as the app shows them.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** An ISO 8601 date as day-month-year, such as 30-06-2025; empty for a date that can't be read. */
    public static String formatDate(String isoDate) {
        DateTime date = DateUtils.toDateTime(isoDate);
        return date == null ? "" : DateTimeFormat.forPattern("dd-MM-yyyy").print(date);
    }
}
