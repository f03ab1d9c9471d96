package app.errors;

import utils.ErrorLogger;

/** Logs an error that should never happen. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void logError(String message, Throwable throwable) {
        ErrorLogger.logError(message, throwable);
    }
}
