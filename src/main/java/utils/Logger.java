package utils;

import android.util.Log;

/**
 * Writes debug lines to the platform log under their tag.
 */
public final class Logger {
    public void log(LogTag tag, String message) {
        Log.d(tag.name(), message);
    }

    /** An error for the error log. */
    public static void error(String message, Throwable throwable) {
        ErrorLogger.logError(message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    /** A debug line, without an instance. */
    public static void debug(LogTag tag, String message) {
        Log.d(tag.name(), message);
    }
}
