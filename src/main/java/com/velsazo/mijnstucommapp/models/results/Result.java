package com.velsazo.mijnstucommapp.models.results;

import java.io.Serializable;

/** One result of the student: the course, its mark and type, and the dates of the test and the last change. */
public final class Result implements Serializable {
    private String longName;
    private String shortName;
    private String courseCode;
    private String mark;
    private String type;
    private String testDate;
    private String mutationDate;

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getMark() {
        return mark;
    }

    public String getType() {
        return type;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getMutationDate() {
        return mutationDate;
    }
}
