package com.velsazo.mijnstucommapp.models.studyprogress;

import java.io.Serializable;

/**
 * One study programme of a student: its names, the study points achieved of those required, and
 * the average result.
 */
public final class StudyProgress implements Serializable {
    private String id;
    private String study;
    private String longName;
    private String description;
    private String points;
    private String minimumPoints;
    private String averageResult;

    public String getId() {
        return id;
    }

    public String getStudy() {
        return study;
    }

    public String getLongName() {
        return longName;
    }

    public String getDescription() {
        return description;
    }

    public String getPoints() {
        return points;
    }

    public String getMinimumPoints() {
        return minimumPoints;
    }

    public String getAverageResult() {
        return averageResult;
    }
}
