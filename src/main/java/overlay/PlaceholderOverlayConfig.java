package overlay;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the fullscreen overlay shows: a layout with a title, an image and a button that runs the
 * action, above a bottom margin; deactivated when the module is switched off.
 */
public final class PlaceholderOverlayConfig implements Serializable {
    int titleRes;
    int imageRes;
    int buttonTextRes;
    int layoutRes;
    int bottomMargin;
    boolean showButton;
    boolean deactivated;
    transient Runnable action;

    /** The constructor Kotlin's default arguments lead to; the mask leaves all thirteen at their defaults. */
    public PlaceholderOverlayConfig(int a1, int a2, int a3, Object a4, int a5, Object a6, int a7, int a8, Object a9,
            Object a10, int a11, boolean a12, Object a13, int mask, DefaultConstructorMarker marker) {
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setButtonTextRes(int buttonTextRes) {
        this.buttonTextRes = buttonTextRes;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public void setDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }
}
