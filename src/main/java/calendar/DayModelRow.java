package calendar;

import java.util.List;

/** One row of the month calendar: a week, or the weekday labels. */
public class DayModelRow {
    private final List<TextStyle> days;

    public DayModelRow(List<TextStyle> days) {
        this.days = days;
    }

    public List<TextStyle> getDays() {
        return days;
    }
}
