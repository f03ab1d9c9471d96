package calendar;

import calendartypes.DayType;

import org.joda.time.DateTime;

/** One cell of the month calendar: a weekday label, or a day with its type. */
public class CalendarCell {
    private final String text;
    private final DateTime date;
    private final DayType dayType;

    public CalendarCell(String text) {
        this(text, null, null);
    }

    public CalendarCell(String text, DateTime date, DayType dayType) {
        this.text = text;
        this.date = date;
        this.dayType = dayType;
    }

    public String getText() {
        return text;
    }

    public DateTime getDate() {
        return date;
    }

    public DayType getDayType() {
        return dayType;
    }
}
