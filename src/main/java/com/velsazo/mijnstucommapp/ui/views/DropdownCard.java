package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A card showing the chosen value of a dropdown; a tap opens the choices.
 */
public class DropdownCard extends AppCompatTextView {
    public DropdownCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
