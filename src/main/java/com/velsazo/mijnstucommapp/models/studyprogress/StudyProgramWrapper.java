package com.velsazo.mijnstucommapp.models.studyprogress;

import java.util.ArrayList;

/** A study programme in detail: its components. */
public final class StudyProgramWrapper {
    private ArrayList<StudyProgram> components;

    public ArrayList<StudyProgram> getComponents() {
        return components;
    }
}
