package com.velsazo.mijnstucommapp.models.authentication;

import java.util.List;

/**
 * A typed set of values the backend labels a user with, such as the locations they study at.
 */
public final class Tag {
    private String type;
    private List<String> values;

    public String getType() {
        return type;
    }

    public List<String> getValues() {
        return values;
    }
}
