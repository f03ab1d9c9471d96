/*
 * Each of the three entry names ends in Log.e under the ErrorLogger tag, with the throwable passed
 * along so its stack trace is logged.
 */
package utils;

import android.util.Log;

/**
 * Writes errors, with their cause, to the platform log.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void report(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        logError(message, throwable);
    }
}
