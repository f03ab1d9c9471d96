package com.velsazo.mijnstucommapp.models.content;

import java.util.Objects;

/** One item of a content page: its type (heading, text, image, url, mailto, phone, page, ...), what it shows and where it leads. */
public final class DynamicContentItem {
    private String type;
    private String content;
    private String link;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicContentItem && Objects.equals(type, ((DynamicContentItem) other).type)
                && Objects.equals(content, ((DynamicContentItem) other).content)
                && Objects.equals(link, ((DynamicContentItem) other).link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, content, link);
    }
}
