package com.velsazo.mijnstucommapp.models.user;

/** An extra line of a study programme, with its own title. */
public final class StudentCardExtra {
    private String title, value;

    public String getTitle() { return title; }
    public String getValue() { return value; }
}
