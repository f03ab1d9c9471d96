package com.velsazo.mijnstucommapp.models.timetable;

import java.util.Objects;

/** A part of a subscription's timetable that can be turned on or off, such as its exams. */
public class TimetableOption {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimetableOption && Objects.equals(id, ((TimetableOption) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
