package utils;

import com.velsazo.landstede.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/** The timetable's dates as the user reads them, in the app's language. */
public final class DateFormatter {
    private DateFormatter() {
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
}
