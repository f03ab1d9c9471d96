package com.velsazo.mijnstucommapp.models.content;

/**
 * A content page of one type, such as the disclaimer or the privacy statement.
 */
public final class Content {
    private int id;
    private String type;
    private String title;
    private String description;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
