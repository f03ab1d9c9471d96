/*
 * Builds its two children in code rather than from a layout: a 24dp icon, hidden until an icon is
 * set, and a 20sp title, in a vertically centred row with 16dp padding. The static setters take
 * the header as their first argument, which is the shape of data binding adapter methods.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.DimensionUtils;

/**
 * A screen's header: an icon on the left, such as back, and the title.
 */
public class CustomHeader extends LinearLayout {
    private final ImageView iconLeft;
    private final TextView title;

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DimensionUtils.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        iconLeft = new ImageView(context);
        iconLeft.setVisibility(GONE);
        addView(iconLeft, new LayoutParams(DimensionUtils.dpToPx(24), DimensionUtils.dpToPx(24)));
        title = new TextView(context);
        title.setTextSize(20);
        // The title's left padding keeps a 16dp gap between it and the icon.
        title.setPadding(padding, 0, 0, 0);
        addView(title);
    }

    public static void setIconLeftClickListener(CustomHeader header, Runnable listener) {
        // A null listener removes the click handler instead of wrapping null.
        header.iconLeft.setOnClickListener(listener == null ? null : clicked -> listener.run());
    }

    public static void setIconLeftContentDescription(CustomHeader header, int descriptionRes) {
        header.iconLeft.setContentDescription(descriptionRes == 0 ? null : header.getContext().getString(descriptionRes));
    }

    public void setIconLeft(int iconRes) {
        // Resource 0 hides the icon and leaves the previous image in place.
        iconLeft.setVisibility(iconRes == 0 ? GONE : VISIBLE);
        if (iconRes != 0) {
            iconLeft.setImageResource(iconRes);
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }
}
