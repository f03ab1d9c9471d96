package com.velsazo.mijnstucommapp.data.config;

import android.graphics.Color;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import status.StudentSupportStatus;

/**
 * The student support settings ("studentSupport"): which status each of the backend's status keys
 * stands for, the colour of each status and of the add-ticket button.
 */
public final class ConfigProviderStudentSupport extends ConfigProvider {

    private static JsonObject studentSupport() {
        return getSettings().getAsJsonObject("studentSupport");
    }

    /** The status a key stands for; UNKNOWN for a key the settings don't name. */
    public StudentSupportStatus getStudentSupportStatusForString(String key) {
        JsonElement status = studentSupport().getAsJsonObject("statuses").get(key);
        return status == null ? StudentSupportStatus.UNKNOWN : StudentSupportStatus.valueOf(status.getAsString());
    }

    public int getStudentSupportIndicatorColor(StudentSupportStatus status) {
        return Color.parseColor(studentSupport().getAsJsonObject("statusColors").get(status.name()).getAsString());
    }

    public int getAddTicketButtonColor() {
        return Color.parseColor(studentSupport().get("addTicketButtonColor").getAsString());
    }
}
