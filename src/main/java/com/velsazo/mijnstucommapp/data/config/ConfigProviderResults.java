package com.velsazo.mijnstucommapp.data.config;

import android.graphics.Color;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import utils.EmailValidator;

/**
 * The results settings ("results"): the decimals of a mark, and the colours of sufficient and
 * insufficient marks: a number below the pass mark, or one of the insufficient marks, is
 * insufficient.
 */
public final class ConfigProviderResults extends ConfigProvider {

    private static JsonObject results() {
        return getSettings().getAsJsonObject("results");
    }

    public int getNumberOfDecimalsInResults() {
        return results().get("numberOfDecimals").getAsInt();
    }

    public int getMarkColor(String mark) {
        Float number = EmailValidator.parseFloat(mark);
        boolean insufficient = number != null && number < results().get("passMark").getAsFloat();
        for (JsonElement insufficientMark : results().getAsJsonArray("insufficientMarks")) {
            insufficient |= insufficientMark.getAsString().equalsIgnoreCase(mark.trim());
        }
        return Color.parseColor(results().get(insufficient ? "insufficientColor" : "sufficientColor").getAsString());
    }
}
