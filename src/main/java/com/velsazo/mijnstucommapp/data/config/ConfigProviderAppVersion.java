package com.velsazo.mijnstucommapp.data.config;

/** The app-version settings ("appVersion"): the text of the update notice. */
public class ConfigProviderAppVersion extends ConfigProvider {

    public String updateText() {
        return getSettings().getAsJsonObject("appVersion").get("updateText").getAsString();
    }
}
