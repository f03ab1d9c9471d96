package com.velsazo.mijnstucommapp.data.config;

/** The check-in settings ("checkIn"): whether the app offers checking in with a QR code. */
public class ConfigProviderCheckIn extends ConfigProvider {

    public boolean isEnabled() {
        return getSettings().getAsJsonObject("checkIn").get("enabled").getAsBoolean();
    }
}
