/*
 * Masks uiMode down to its night bits and gives true only when they equal UI_MODE_NIGHT_YES.
 */
package utils;

import android.content.res.Configuration;

/** What the device is set to. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static boolean isDarkModeEnabled() {
        return (ResourceUtils.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
