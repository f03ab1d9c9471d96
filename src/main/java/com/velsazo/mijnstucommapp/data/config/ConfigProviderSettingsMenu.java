package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import java.util.List;

/** The settings menu ("settings", "menu"): its sections, each with the rows it shows. */
public final class ConfigProviderSettingsMenu extends ConfigProvider {

    public List<ConfigModule> getSettingsModules() {
        return new Gson().fromJson(getSettings().getAsJsonObject("settings").get("menu"),
                new TypeToken<List<ConfigModule>>() { }.getType());
    }
}
