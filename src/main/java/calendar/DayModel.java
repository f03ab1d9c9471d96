package calendar;

import java.util.List;

import org.joda.time.DateTime;

/** A month of the calendar, row by row. */
public class DayModel {
    private List<DayModelRow> rows;
    private DateTime date;

    public List<DayModelRow> getRows() {
        return rows;
    }

    public void setRows(List<DayModelRow> rows) {
        this.rows = rows;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }
}
