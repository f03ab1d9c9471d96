package util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

import java.util.Locale;

/**
 * The app's resources, read through the application context.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    private static Resources resources() {
        return VelsaZoApplication.Companion.getAppContext().getResources();
    }

    public static int getInteger(int resId) {
        return resources().getInteger(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return formatArgs.length == 0 ? resources().getString(resId) : resources().getString(resId, formatArgs);
    }
}
