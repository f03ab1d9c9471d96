package com.velsazo.mijnstucommapp.models.attendance;

import java.util.List;

/** The student's attendance: the hours (absolute) and the shares (relative), and the recent absences. */
public final class Attendance {
    private AttendanceStats absoluteStats;
    private AttendanceStats relativeStats;
    private List<AttendanceInfo> courses;

    public AttendanceStats getAbsoluteStats() {
        return absoluteStats;
    }

    public AttendanceStats getRelativeStats() {
        return relativeStats;
    }

    public List<AttendanceInfo> getCourses() {
        return courses;
    }
}
