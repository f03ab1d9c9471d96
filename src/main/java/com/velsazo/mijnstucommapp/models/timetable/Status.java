/*
 * Statuses a timetable item can have, each mapped to the string resource that labels it.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import androidx.annotation.StringRes;

import com.velsazo.landstede.R;

public enum Status {
    MODIFIED(R.string.timetable_item_status_modified),
    CANCELLED(R.string.timetable_item_status_cancelled),
    MOVED(R.string.timetable_item_status_moved),
    /**
     * UNKNOWN has no label of its own and shows the same text as MODIFIED.
     */
    UNKNOWN(R.string.timetable_item_status_modified);

    @StringRes
    private final int stringResId;

    Status(@StringRes int stringResId) {
        this.stringResId = stringResId;
    }

    @StringRes
    public final int getStringResId() {
        return stringResId;
    }
}
