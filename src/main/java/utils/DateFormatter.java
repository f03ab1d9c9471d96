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

    /** A key as the settings write it: white space inside it as one underscore, such as "In behandeling" to "In_behandeling". */
    public static String format(String key) {
        return key.replaceAll("\\s+", "_");
    }
}
