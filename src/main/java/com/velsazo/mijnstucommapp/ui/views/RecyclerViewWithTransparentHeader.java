package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls under a screen's transparent header.
 */
public class RecyclerViewWithTransparentHeader extends RecyclerView {
    public RecyclerViewWithTransparentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
