package utils;

/**
 * Text helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without surrounding white space; empty for null. */
    public static String clean(String text) {
        return text == null ? "" : text.trim();
    }
}
