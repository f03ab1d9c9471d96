/*
 * Enum of the two vacancy filter categories. Each one pairs a filter name string with a drawable
 * icon resource, and callers read both through plain getters.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter;

import androidx.annotation.DrawableRes;

import com.velsazo.landstede.R;

public enum VacancyFilterCategories {
    VACANCY("vacancy_filters", R.drawable.ic_jobs),
    EDUCATIONAL("education_filters", R.drawable.ic_classes);

    /**
     * This is the name passed with each constant, and getFilterName returns it unchanged.
     */
    private final String filterName;
    @DrawableRes
    private final int iconResId;

    VacancyFilterCategories(String filterName, @DrawableRes int iconResId) {
        this.filterName = filterName;
        this.iconResId = iconResId;
    }

    public final String getFilterName() {
        return filterName;
    }

    @DrawableRes
    public final int getIconResId() {
        return iconResId;
    }
}
