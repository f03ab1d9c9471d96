package helpers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a step on the main thread after a delay, and shows a progress bar by a loading state. */
public final class ProgressBarBinder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ProgressBarBinder() {
    }

    public static void runDelayed(long delayMs, Function0<Unit> action) {
        MAIN.postDelayed(action::invoke, delayMs);
    }

    /** Shows the bar while loading is true. */
    public static void setState(ProgressBar bar, Boolean loading) {
        bar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
