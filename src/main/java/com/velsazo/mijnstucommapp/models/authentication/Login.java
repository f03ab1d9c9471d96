package com.velsazo.mijnstucommapp.models.authentication;

/**
 * The answer to a login: the access token for later requests.
 */
public final class Login {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
