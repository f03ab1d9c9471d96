package logging;

import utils.ErrorLogger;

/** Logs an error with its cause. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message, Throwable throwable) {
        ErrorLogger.logError(message, throwable);
    }
}
