/*
 * Enum of the four talent categories. Each constant is tied to a color resource and a drawable
 * icon resource that are fixed when it is declared. Callers read them through the getters.
 */
package com.velsazo.mijnstucommapp.models.talent;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.velsazo.landstede.R;

public enum Category {
    EDUCATION(R.color.default_blue, R.drawable.ic_lessons),
    JOB(R.color.default_green, R.drawable.ic_workplace),
    LANGUAGE(R.color.default_orange, R.drawable.ic_contact_studie_coach),
    INTERESTS(R.color.default_red, R.drawable.ic_like);

    @ColorRes
    private final int color;
    @DrawableRes
    private final int icon;

    Category(@ColorRes int color, @DrawableRes int icon) {
        this.color = color;
        this.icon = icon;
    }

    @ColorRes
    public final int getColor() {
        return color;
    }

    @DrawableRes
    public final int getIcon() {
        return icon;
    }
}
