package com.velsazo.mijnstucommapp.models.authentication;

import java.util.List;

/**
 * Who is logged in, and what content their role, visibility and tags let them see.
 */
public final class UserInfo {
    private String username;
    private String studentNumber;
    private String role;
    private List<String> currentVisibility;
    private List<Tag> tags;
    private String idToken;

    public String getUsername() {
        return username;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public String getRole() {
        return role;
    }

    public List<String> getCurrentVisibility() {
        return currentVisibility;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getIdToken() {
        return idToken;
    }
}
