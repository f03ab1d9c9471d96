/*
 * Reads the timetable's settings from the "timetable" object of the settings that getSettings()
 * returns. The object is looked up again on every call, so nothing is cached here. Each feature
 * check reads one boolean by key through flag(), and the first day of the week is read as an int.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonObject;

/** The timetable's settings: the first day of the week, and which of its parts the app offers. */
public class ConfigProviderTimetable extends ConfigProvider {

    private static JsonObject timetable() {
        return getSettings().getAsJsonObject("timetable");
    }

    /**
     * Each key must be present: Gson's get returns null for a missing key, and getAsBoolean on
     * that null throws a NullPointerException.
     */
    private static boolean flag(String name) {
        return timetable().get(name).getAsBoolean();
    }

    /** Joda's day number, 1 for Monday. */
    public int getCalendarFirstDayOfWeek() {
        return timetable().get("calendarFirstDayOfWeek").getAsInt();
    }

    public boolean hasModuleTimetableSubscription() {
        return flag("moduleTimetableSubscription");
    }

    public boolean shouldShowGoBackButton() {
        return flag("showGoBackButton");
    }

    public boolean shouldUseNewTimetableBackend() {
        return flag("newTimetableBackend");
    }

    public boolean shouldShowTimetableSubscriptionWizard() {
        return flag("showSubscriptionWizard");
    }

    public boolean shouldDisplayHideScheduleFreeDaysSwitch() {
        return flag("showHideScheduleFreeDaysSwitch");
    }

    public boolean shouldShowSearchTimetableIcon() {
        return flag("showSearchIcon");
    }
}
