/*
 * Carries one device id, set at construction and returned unchanged by getDeviceId.
 */
package com.velsazo.mijnstucommapp.models.requestmodels;

public final class DeviceRequestModel {
    private final String deviceId;

    public DeviceRequestModel(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
