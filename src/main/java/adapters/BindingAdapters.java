package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import utils.DimensionUtils;

/**
 * What layouts bind to views: a text by resource, visibility, margins and heights.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The text of the resource; none for null or 0. */
    public static void setTextRes(TextView view, Integer textRes) {
        view.setText(textRes == null || textRes == 0 ? "" : view.getContext().getString(textRes));
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setMarginTop(View view, int margin, boolean inDp) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = inDp ? DimensionUtils.dpToPx(margin) : margin;
        view.requestLayout();
    }

    /** Starts the view below a transparent header of this height. */
    public static void setHeaderOverlayMargin(View view, float headerHeight) {
        setMarginTop(view, (int) headerHeight, false);
    }

    /** Makes the background behind a transparent header as high as the header. */
    public static void setHeaderOverlayHeight(View view, float headerHeight) {
        view.getLayoutParams().height = (int) headerHeight;
        view.requestLayout();
    }
}
