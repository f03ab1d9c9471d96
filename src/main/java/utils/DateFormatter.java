package utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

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

    public static String formatDay(String isoDate) {
        return formatDate(isoDate);
    }

    /** A date written out in the locale, such as 1 september 2026; empty for null. */
    public static String format(DateTime date, Locale locale) {
        return date == null ? "" : DateTimeFormat.forPattern("d MMMM yyyy").withLocale(locale).print(date);
    }

    public static String formatFull(DateTime date) {
        return format(date, ResourceUtils.getLocale());
    }
}
