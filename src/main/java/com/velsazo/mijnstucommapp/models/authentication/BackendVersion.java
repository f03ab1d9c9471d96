/*
 * Holds the backend's version string, read through getVersion only.
 */
package com.velsazo.mijnstucommapp.models.authentication;

public final class BackendVersion {
    private String version;

    public String getVersion() {
        return version;
    }
}
