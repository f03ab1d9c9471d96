package com.velsazo.mijnstucommapp.models.attendance;

/** Attendance figures: the total, the minimum, what was attended, and the absences by kind. */
public final class AttendanceStats {
    private double total;
    private double min;
    private double current;
    private double authorized;
    private double unauthorized;
    private double unknown;

    public double getTotal() {
        return total;
    }

    public double getMin() {
        return min;
    }

    public double getCurrent() {
        return current;
    }

    public double getAuthorized() {
        return authorized;
    }

    public double getUnauthorized() {
        return unauthorized;
    }

    public double getUnknownValue() {
        return unknown;
    }
}
