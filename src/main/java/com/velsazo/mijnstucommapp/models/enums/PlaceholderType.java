package com.velsazo.mijnstucommapp.models.enums;

import com.velsazo.landstede.R;

/**
 * Which placeholder a screen shows instead of its content, with its text; DONT_SHOW shows none.
 */
public enum PlaceholderType {
    NO_INTERNET(R.string.placeholder_no_internet),
    NO_DATA(R.string.placeholder_no_data),
    DONT_SHOW(0);

    private final int textRes;

    PlaceholderType(int textRes) {
        this.textRes = textRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
