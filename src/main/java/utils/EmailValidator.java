package utils;

import android.util.Patterns;

/** Checks an e-mail address that a user writes. */
public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
