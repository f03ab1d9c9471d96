package com.velsazo.mijnstucommapp.models.studyprogress;

import java.util.ArrayList;

/** A component of a study programme: its name, the percentage completed and its courses. */
public final class StudyProgram {
    private String name;
    private String completed;
    private ArrayList<Course> courses;

    public String getName() {
        return name;
    }

    public String getCompleted() {
        return completed;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }
}
