package utils;

import android.util.Patterns;

/** Checks and reads what users and the backend write. */
public final class EmailValidator {
    private EmailValidator() {
    }

    /** The number a text holds, null when it holds none. */
    public static Float parseFloat(String text) {
        try {
            return text == null ? null : Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
