package com.velsazo.mijnstucommapp.models.attendance;

/** One absence: its description, its type (2 is unauthorized) and when it began and ended. */
public final class AttendanceInfo {
    private String description;
    private Integer type;
    private String startDate;
    private String endDate;

    public String getDescription() {
        return description;
    }

    public Integer getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
