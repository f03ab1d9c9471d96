/*
 * Scales dp by the system display density and rounds, so 10 dp at density 2.75 gives 27.5 and then
 * 28 px.
 */
package utils;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
