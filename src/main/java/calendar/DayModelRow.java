package calendar;

import java.util.List;

/** One row of the month calendar: a week, or the weekday labels. */
public class DayModelRow {
    private final List<CalendarCell> days;

    public DayModelRow(List<CalendarCell> days) {
        this.days = days;
    }

    public List<CalendarCell> getDays() {
        return days;
    }
}
