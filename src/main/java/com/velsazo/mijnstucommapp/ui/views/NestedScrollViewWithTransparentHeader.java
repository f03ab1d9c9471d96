package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view whose content starts below a transparent header and scrolls under it.
 */
public class NestedScrollViewWithTransparentHeader extends NestedScrollView {
    public NestedScrollViewWithTransparentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }

    public void setTransparentHeaderHeight(int height) {
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }
}
