package utils;

import java.text.DecimalFormat;

/** Numbers as shown, with at most the decimals asked for. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** The number a text holds, null when it holds none. */
    public static Float parseFloat(String text) {
        try {
            return text == null ? null : Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String formatDouble(double value, int maxDecimals) {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(maxDecimals);
        return format.format(value);
    }

    /** A text that holds no number comes back as it is, null as empty. */
    public static String formatDecimal(String value, int maxDecimals) {
        Float number = parseFloat(value);
        return number == null ? (value == null ? "" : value) : formatDouble(Double.parseDouble(value.trim()), maxDecimals);
    }

    /** Null as empty. */
    public static String format(Double value, int maxDecimals) {
        return value == null ? "" : formatDouble(value, maxDecimals);
    }
}
