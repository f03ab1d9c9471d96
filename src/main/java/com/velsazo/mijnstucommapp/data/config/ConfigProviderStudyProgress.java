/*
 * Reads single values from the "studyProgress" object of the bundled settings: four decimal counts
 * and four display flags. Each goes through a small helper that looks the object up again on every
 * call. A key that is absent makes its getter throw when called.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonObject;

/**
 * The study-progress settings ("studyProgress"): the decimals shown, which charts and the centre
 * image the cards show, and whether the disclaimer shows.
 */
public final class ConfigProviderStudyProgress extends ConfigProvider {

    private static JsonObject studyProgress() {
        return getSettings().getAsJsonObject("studyProgress");
    }

    private static int number(String key) {
        return studyProgress().get(key).getAsInt();
    }

    private static boolean flag(String key) {
        return studyProgress().get(key).getAsBoolean();
    }

    public int getAmountOfDecimals() {
        return number("amountOfDecimals");
    }

    /**
     * The settings keys differ from the method names (percentageDecimals here), so match them by
     * key when changing settings.json.
     */
    public int getPercentageAmountOfDecimals() {
        return number("percentageDecimals");
    }

    public int getAverageResultMaxAmountOfDecimals() {
        return number("averageResultMaxDecimals");
    }

    public int getStudyPointsAmountOfDecimals() {
        return number("studyPointsDecimals");
    }

    public boolean shouldDisplayStudyProgressDisclaimer() {
        return flag("displayDisclaimer");
    }

    public boolean shouldShowCenterImage() {
        return flag("showCenterImage");
    }

    public boolean shouldShowProgressPercentageChart() {
        return flag("showPercentageChart");
    }

    public boolean shouldShowStudyProgressChart() {
        return flag("showProgressChart");
    }
}
