package com.velsazo.mijnstucommapp.models.device;

/**
 * This device as the backend registered it.
 */
public final class Device {
    private String id;

    public String getId() {
        return id;
    }
}
