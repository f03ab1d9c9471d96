package utils;

import java.text.DecimalFormat;

/** Numbers as shown, with at most the decimals asked for. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatDouble(double value, int maxDecimals) {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(maxDecimals);
        return format.format(value);
    }

    /** A text that holds no number comes back as it is, null as empty. */
    public static String formatDecimal(String value, int maxDecimals) {
        Float number = EmailValidator.parseFloat(value);
        return number == null ? (value == null ? "" : value) : formatDouble(Double.parseDouble(value.trim()), maxDecimals);
    }

    /** Null as empty. */
    public static String format(Double value, int maxDecimals) {
        return value == null ? "" : formatDouble(value, maxDecimals);
    }
}
