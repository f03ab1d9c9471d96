package com.velsazo.mijnstucommapp.models.config;

import java.util.List;

/** An entry of the settings menu: a section with its rows, or a row, by name. */
public final class ConfigModule {
    private String name;
    private List<ConfigModule> modules;

    public String name() {
        return name;
    }

    public List<ConfigModule> modules() {
        return modules;
    }

    public boolean isEmpty() {
        return name == null || name.isEmpty();
    }
}
