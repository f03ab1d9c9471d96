package com.velsazo.mijnstucommapp.models.news;

import java.io.Serializable;

/** A news item: its title and the date it was published. */
public final class News implements Serializable {
    private String title;
    private String datePublished;

    public String getTitle() {
        return title;
    }

    public String getDatePublished() {
        return datePublished;
    }

    @Override
    public String toString() {
        return title;
    }
}
