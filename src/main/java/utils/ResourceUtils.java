/*
 * Static lookups of strings, integers, booleans, colours, drawables and the locale. Each goes
 * through the Resources or Context of the application context that the application object holds,
 * so callers need no context of their own. getResourceId passes straight to the drawable lookup by
 * name.
 */
package utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

import java.util.Locale;

/**
 * The app's resources, read through the application context.
 */
public final class ResourceUtils {

    public static Resources getResources() {
        return VelsaZoApplication.Companion.getAppContext().getResources();
    }

    public static int getInteger(int resId) {
        return getResources().getInteger(resId);
    }

    public static boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // Without arguments the plain getString is used, so a text holding a literal % is not run
        // through formatting.
        return formatArgs.length == 0 ? getResources().getString(resId) : getResources().getString(resId, formatArgs);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        // Formats even when no arguments are given.
        return getResources().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(VelsaZoApplication.Companion.getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(VelsaZoApplication.Companion.getAppContext(), resId);
    }

    /** The id of the drawable with this name; 0 when there is none. */
    public static int getDrawableIdentifier(String name) {
        // Resolves the name at run time against the app's own package, as a drawable.
        return getResources().getIdentifier(name, "drawable", VelsaZoApplication.Companion.getAppContext().getPackageName());
    }

    public static int getResourceId(String name) {
        return getDrawableIdentifier(name);
    }

    public static Locale getLocale() {
        // The first locale in the configuration's list, the one the user ranks first.
        return getResources().getConfiguration().getLocales().get(0);
    }
}
