package com.velsazo.mijnstucommapp.data.config;

import android.graphics.Color;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The school's colours from the settings: the custom header's background and text.
 */
public final class ConfigProviderColors extends ConfigProvider {

    public ConfigProviderColors() {
    }

    /** The constructor Kotlin's default arguments lead to; its argument is left at its default. */
    public ConfigProviderColors(Object settings, int mask, DefaultConstructorMarker marker) {
        this();
    }

    private static JsonObject colors() {
        return getSettings().getAsJsonObject("colors");
    }

    public int getCustomHeaderBackgroundColor() {
        return Color.parseColor(colors().get("customHeaderBackground").getAsString());
    }

    public boolean hasCustomHeaderTextColor() {
        return colors().has("customHeaderText");
    }

    public int getCustomHeaderTextColor() {
        return hasCustomHeaderTextColor() ? Color.parseColor(colors().get("customHeaderText").getAsString()) : Color.WHITE;
    }
}
