package com.velsazo.mijnstucommapp.models.news;

import java.io.Serializable;

/** A news item: its title, the date it was published and its text. */
public final class News implements Serializable {
    private String title;
    private String datePublished;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDatePublished() {
        return datePublished;
    }

    @Override
    public String toString() {
        return title + "\n" + content;
    }
}
