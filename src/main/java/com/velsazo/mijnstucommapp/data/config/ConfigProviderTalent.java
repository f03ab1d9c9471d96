package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The talent settings ("talent"): the contact types by index, the appointment preferences, and
 * whether the student must agree to share their data before asking for contact.
 */
public final class ConfigProviderTalent extends ConfigProvider {

    private static JsonObject talent() {
        return getSettings().getAsJsonObject("talent");
    }

    private static List<String> names(String key) {
        List<String> names = new ArrayList<>();
        for (JsonElement name : talent().getAsJsonArray(key)) {
            names.add(name.getAsString());
        }
        return names;
    }

    public boolean shouldShowToggleOptInShareData() {
        return talent().get("showToggleOptInShareData").getAsBoolean();
    }

    public List<String> getContactTypes() {
        return names("contactTypes");
    }

    public List<String> getAppointmentPreferences() {
        return names("appointmentPreferences");
    }
}
