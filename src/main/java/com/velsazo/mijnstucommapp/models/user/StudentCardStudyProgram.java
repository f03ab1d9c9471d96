/*
 * Data holder for one study programme, read only through getters, and no code here assigns a
 * field. Every date, including validFrom, validTo and endDateStudy, stays a string, so comparing
 * or formatting them is left to the caller.
 */
package com.velsazo.mijnstucommapp.models.user;

import java.util.List;

/** A study programme on the student card, with its dates, details, extras and logo. */
public final class StudentCardStudyProgram {
    private String validFrom, validTo, name, level, cohort, learningTrack, collegeYear,
            code, location, academicAdvisor, faculty, endDateStudy, subscriptionType, examType;
    /**
     * This is null when nothing set it. getExtra returns this list itself, so changes made through
     * it alter this object.
     */
    private List<StudentCardExtra> extra;
    private StudentCardLogo logo;

    public String getValidFrom() { return validFrom; }
    public String getValidTo() { return validTo; }
    public String getName() { return name; }
    public String getLevel() { return level; }
    public String getCohort() { return cohort; }
    public String getLearningTrack() { return learningTrack; }
    public String getCollegeYear() { return collegeYear; }
    public String getCode() { return code; }
    public String getLocation() { return location; }
    public String getAcademicAdvisor() { return academicAdvisor; }
    public String getFaculty() { return faculty; }
    public String getEndDateStudy() { return endDateStudy; }
    public String getSubscriptionType() { return subscriptionType; }
    public String getExamType() { return examType; }
    public List<StudentCardExtra> getExtra() { return extra; }
    public StudentCardLogo getLogo() { return logo; }
}
