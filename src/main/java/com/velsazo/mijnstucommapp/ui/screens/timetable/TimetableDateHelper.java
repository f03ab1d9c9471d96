package com.velsazo.mijnstucommapp.ui.screens.timetable;

import java.util.ArrayList;
import java.util.List;

import calendar.DayModel;
import calendar.DayModelRow;
import calendar.CalendarCell;
import calendartypes.DayType;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Weeks;

/** Counts of calendar days and weeks between dates, and the month grid of the calendar. */
final class TimetableDateHelper {
    private TimetableDateHelper() {
    }

    /** Calendar weeks from one date to the other, never negative. */
    static int weeksBetween(DateTime from, DateTime to) {
        return Math.abs(Weeks.weeksBetween(from.withDayOfWeek(1).toLocalDate(), to.withDayOfWeek(1).toLocalDate()).getWeeks());
    }

    /** Calendar days from one date to the other, never negative. */
    static int daysBetween(DateTime from, DateTime to) {
        return Math.abs(Days.daysBetween(from.toLocalDate(), to.toLocalDate()).getDays());
    }

    /** The six weeks, Monday first, that show the month of the date. */
    static DayModel createDayModel(DateTime date) {
        DateTime day = date.withDayOfMonth(1).withDayOfWeek(1).withTimeAtStartOfDay();
        List<DayModelRow> rows = new ArrayList<>();
        for (int week = 0; week < 6; week++) {
            List<CalendarCell> days = new ArrayList<>();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                days.add(new CalendarCell(String.valueOf(day.getDayOfMonth()), day,
                        day.getMonthOfYear() == date.getMonthOfYear() ? DayType.DEFAULT : DayType.OTHER_MONTH));
            }
            rows.add(new DayModelRow(days));
        }
        DayModel model = new DayModel();
        model.setRows(rows);
        return model;
    }
}
