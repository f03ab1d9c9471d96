package com.velsazo.mijnstucommapp.models.studyprogress;

/**
 * A course of a component: its credits and its result, a mark or, for the type "percentage", the
 * part done as a fraction.
 */
public final class Course {
    private String name;
    private String type;
    private String mark;
    private String percentage;
    private String credits;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getMark() {
        return mark;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getCredits() {
        return credits;
    }
}
