package utils;

import org.joda.time.DateTime;

/** Reads the backend's ISO 8601 dates; null for null or unreadable text. */
public final class DateParser {
    private DateParser() {
    }

    public static DateTime parse(String isoDate) {
        return DateUtils.toDateTime(isoDate);
    }

    public static DateTime parseIso(String isoDate) {
        return parse(isoDate);
    }
}
