package com.velsazo.mijnstucommapp.models.student_support;

import java.io.Serializable;
import java.util.List;

/**
 * A support issue the user reported, as the backend gives it: its title, description, status and
 * the URLs of the images attached to it.
 */
public final class Issue implements Serializable {
    private String title;
    private String description;
    private String status;
    private List<String> attachments;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getAttachments() {
        return attachments;
    }
}
