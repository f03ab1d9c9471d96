package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.VelsaZoApplication;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The bundled settings (res/raw/settings.json), read once, that the ConfigProvider classes answer
 * from.
 */
public class ConfigProvider {
    private static JsonObject settings;

    /** The settings; a test may change them in place. */
    public static synchronized JsonObject getSettings() {
        if (settings == null) {
            settings = JsonParser.parseReader(new InputStreamReader(
                    VelsaZoApplication.Companion.getAppContext().getResources().openRawResource(R.raw.settings),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return settings;
    }

    /** The backend's base URL, ending in a slash. */
    public static String getBackendUrl() {
        return getSettings().get("backendUrl").getAsString();
    }
}
