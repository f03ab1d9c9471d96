package text;

import android.text.TextUtils;

/** Text checks that treat null as empty. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** The text, or the fallback when it is empty. */
    public static String orDefault(String text, String fallback) {
        return isEmpty(text) ? fallback : text;
    }
}
