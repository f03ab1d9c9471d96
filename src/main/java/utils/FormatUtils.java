package utils;

import java.util.Locale;

/** Results as shown, with a fixed number of decimals, and the numbers in result texts. */
public final class FormatUtils {
    public static final FormatUtils INSTANCE = new FormatUtils();

    private FormatUtils() {
    }

    /** A text that holds no number comes back as it is, null as empty. */
    public static String formatDecimals(String value, int decimals) {
        Float number = NumberFormatter.parseFloat(value);
        return number == null ? (value == null ? "" : value)
                : String.format(Locale.getDefault(), "%." + decimals + "f", Double.parseDouble(value.trim()));
    }

    /** The number a text holds, 0 when it holds none. */
    public float toFloatValue(String value) {
        Float number = NumberFormatter.parseFloat(value);
        return number == null ? 0f : number;
    }

    /** A percentage as a fraction: "75" and "75%" give 0.75. */
    public float toValueFromPercentage(String percentage) {
        return toFloatValue(percentage.replace("%", "")) / 100f;
    }
}
