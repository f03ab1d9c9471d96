package utils;

import android.content.Context;

/** What the app knows of its own package. */
public final class PackageInfoUtils {
    private final Context context;

    public PackageInfoUtils(Context context) {
        this.context = context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
