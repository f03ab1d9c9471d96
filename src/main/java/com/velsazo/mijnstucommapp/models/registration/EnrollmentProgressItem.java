package com.velsazo.mijnstucommapp.models.registration;

import java.io.Serializable;

/** A step of an enrollment: its title, explanation, status (OPEN, IN_PROGRESS, COMPLETED) and what the student is to do. */
public final class EnrollmentProgressItem implements Serializable {
    public static final String COMPLETED = "COMPLETED";
    private String title;
    private String description;
    private String status;
    private String actionText;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getActionText() {
        return actionText;
    }
}
