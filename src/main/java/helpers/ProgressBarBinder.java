package helpers;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a step on the main thread after a delay. */
public final class ProgressBarBinder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ProgressBarBinder() {
    }

    public static void runDelayed(long delayMs, Function0<Unit> action) {
        MAIN.postDelayed(action::invoke, delayMs);
    }
}
