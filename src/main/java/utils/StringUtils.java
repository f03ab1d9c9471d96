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

    /** A key as the settings write it: white space inside it as one underscore, such as "In behandeling" to "In_behandeling". */
    public static String toKey(String text) {
        return text.replaceAll("\\s+", "_");
    }
}
