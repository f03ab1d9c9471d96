package tracking;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics service, which isn't part of this build: each event and screen view
 * goes to the platform log under the tag "Analytics"; nothing leaves the device.
 */
public final class AnalyticsHandler {
    private static final String TAG = "Analytics";

    private AnalyticsHandler() {
    }

    public static void logEvent(String name, Bundle parameters) {
        Log.i(TAG, parameters == null ? name : name + " " + parameters);
    }

    /** Kotlin's default-arguments form: mask bit 2 leaves the parameters out. */
    public static void logEvent(String name, Object parameters, int mask, Object marker) {
        logEvent(name, (mask & 2) != 0 ? null : (Bundle) parameters);
    }

    public static void logScreen(String screenClass, String screenName) {
        Log.i(TAG, "screen " + screenName + " (" + screenClass + ")");
    }
}
