package utils;

import android.graphics.Typeface;

/** The typeface of the avatar initials (TextDrawable), under each name its callers use. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getFont() {
        return getTypeface();
    }
}
