/*
 * Holds the four values a demo user enters. They are set once in the constructor and only read
 * afterwards, and none is checked, so any of them may be null or empty.
 */
package com.velsazo.mijnstucommapp.models;

/**
 * What a demo user fills in about themselves.
 */
public final class VelsazoDemoUserProfile {
    private final String fullName;
    private final String phone;
    private final String email;
    private final String source;

    public VelsazoDemoUserProfile(String fullName, String phone, String email, String source) {
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
        this.source = source;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getSource() {
        return source;
    }
}
