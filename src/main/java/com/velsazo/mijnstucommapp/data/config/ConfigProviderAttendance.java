/*
 * Reads the "attendance" object of the bundled settings on each call, without caching beyond the
 * parsed settings themselves. Instance methods give the display flags, while the companion gives
 * the decimal counts through the same private lookup. A missing key fails only when its getter is
 * called.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonObject;

/** The attendance settings ("attendance"): the parts shown, the parts of an absence's date, the hours' decimals. */
public final class ConfigProviderAttendance extends ConfigProvider {
    /**
     * The single companion instance lets Kotlin-style callers reach the decimal counts as
     * ConfigProviderAttendance.Companion.
     */
    public static final Companion Companion = new Companion();

    private static JsonObject attendance() {
        return getSettings().getAsJsonObject("attendance");
    }

    private static boolean flag(String key) {
        return attendance().get(key).getAsBoolean();
    }

    public boolean shouldShowAttendanceDataExplanation() {
        return flag("showDataExplanation");
    }

    public boolean shouldShowAttendanceDisclaimer() {
        return flag("showDisclaimer");
    }

    public boolean shouldShowRecentAbsencesInfo() {
        return flag("showRecentAbsences");
    }

    public boolean isStartDateEnabledInTimeNotation() {
        return flag("startDateInTimeNotation");
    }

    public boolean isEndDateEnabledInTimeNotation() {
        return flag("endDateInTimeNotation");
    }

    public boolean isTimeEnabledInTimeNotation() {
        return flag("timeInTimeNotation");
    }

    public static final class Companion {
        /**
         * The private constructor keeps the static field the only instance.
         */
        private Companion() {
        }

        public int getNumberOfDecimalsInProvidedHours() {
            return attendance().get("providedHoursDecimals").getAsInt();
        }

        public int getNumberOfDecimalsInAttendedHours() {
            return attendance().get("attendedHoursDecimals").getAsInt();
        }
    }
}
