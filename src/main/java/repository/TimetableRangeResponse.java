package repository;

/** The span of timetable the backend serves around a date, in epoch seconds. */
public class TimetableRangeResponse {
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
