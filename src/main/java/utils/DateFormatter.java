package utils;

import com.velsazo.landstede.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/** Dates and times as the app writes them. */
public final class DateFormatter {
    public DateFormatter() {
    }

    /** An ISO 8601 date as day-month-year, such as 30-06-2025; empty for a date that can't be read. */
    public static String formatDate(String isoDate) {
        DateTime date = DateUtils.toDateTime(isoDate);
        return date == null ? "" : DateTimeFormat.forPattern("dd-MM-yyyy").print(date);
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

    private static String format(DateTime date, String pattern, Locale locale) {
        return DateTimeFormat.forPattern(pattern).withLocale(locale).print(date);
    }

    /** "maandag 12 mei". */
    public static String formatDate(DateTime date) {
        return format(date, "EEEE d MMMM", ResourceUtils.getLocale());
    }

    /** The date with its year when withDate, else the time of day. */
    public static String formatDateTime(DateTime date, boolean withDate, Locale locale) {
        return format(date, withDate ? "d MMMM yyyy" : "HH:mm", locale);
    }

    /** The days of the week of the date that starts on firstDayOfWeek: "12 mei - 18 mei". */
    public static String formatWeekPeriod(DateTime date, int firstDayOfWeek) {
        DateTime start = date.withDayOfWeek(firstDayOfWeek);
        Locale locale = ResourceUtils.getLocale();
        return format(start, "d MMMM", locale) + " - " + format(start.plusDays(6), "d MMMM", locale);
    }

    public static String formatWeekTitle(DateTime date, int firstDayOfWeek, Locale locale) {
        return ResourceUtils.getString(R.string.timetable_week_title, date.withDayOfWeek(firstDayOfWeek).getWeekOfWeekyear());
    }

    public static String formatWeekSubtitle(DateTime date, Locale locale) {
        return format(date, "MMMM yyyy", locale);
    }

    /** The month the open calendar shows. */
    public static String formatExpandedTitle(DateTime date) {
        return format(date, "MMMM", ResourceUtils.getLocale());
    }

    public static String formatExpandedSubtitle(DateTime date) {
        return format(date, "yyyy", ResourceUtils.getLocale());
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
