package com.velsazo.mijnstucommapp.models.content;

import java.util.List;
import java.util.Objects;

/** A content page: its title and its items, equal to a page with the same title and items. */
public final class DynamicContent {
    private String title;
    private List<DynamicContentItem> items;

    public String getTitle() {
        return title;
    }

    public List<DynamicContentItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicContent && Objects.equals(title, ((DynamicContent) other).title)
                && Objects.equals(items, ((DynamicContent) other).items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, items);
    }
}
