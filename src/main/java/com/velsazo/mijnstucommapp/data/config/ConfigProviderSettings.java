package com.velsazo.mijnstucommapp.data.config;

/** The settings screen's support addresses ("settings"): the feedback e-mail and the FAQ page. */
public final class ConfigProviderSettings extends ConfigProvider {

    public String emailSupport() {
        return getSettings().getAsJsonObject("settings").get("emailSupport").getAsString();
    }

    public String urlSupport() {
        return getSettings().getAsJsonObject("settings").get("urlSupport").getAsString();
    }
}
