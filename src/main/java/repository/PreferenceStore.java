/*
 * Static helpers read and write a private SharedPreferences file named "preferences", opened
 * through the application context at every call.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

/** The user's choices in the settings, kept in SharedPreferences. */
public final class PreferenceStore {
    /**
     * Holds no state; only the static members are used.
     */
    private PreferenceStore() {
    }

    private static SharedPreferences preferences() {
        return VelsaZoApplication.Companion.getAppContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as null here, and as false in getBoolean.
        return preferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        // With apply, a get that follows in the same process already sees the new value while the
        // disk write runs in the background.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    /**
     * The value comes before the key, the other way round from putString.
     */
    public static void putBoolean(boolean value, String key) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
