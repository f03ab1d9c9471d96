package utils;

import com.velsazo.landstede.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/** Dates and times as the app writes them. */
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

    public static String format(DateTime date) {
        return formatDate(date, ResourceUtils.getLocale());
    }

    public static String formatDate(DateTime date, Locale locale) {
        return DateTimeFormat.forPattern("d MMMM yyyy").withLocale(locale).print(date);
    }

    public static String formatTime(DateTime time) {
        return DateTimeFormat.forPattern("HH:mm").print(time);
    }

    public static String formatDateRange(DateTime start, DateTime end, Locale locale) {
        return formatDate(start, locale) + " - " + formatDate(end, locale);
    }

    /** The start's date and time to the end's time. */
    public static String formatDateTimeRange(DateTime start, DateTime end, Locale locale) {
        return formatDate(start, locale) + " " + formatTime(start) + " - " + formatTime(end);
    }

    /** A date text with the suffix that marks it as today. */
    public static String toDisplayString(String text) {
        return text + " " + ResourceUtils.getString(R.string.date_today_suffix);
    }
}
