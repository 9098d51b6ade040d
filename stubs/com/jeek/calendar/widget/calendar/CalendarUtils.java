/* Stand-in for JeekCalendar CalendarUtils (library not served): month arithmetic for the calendar views. */
package com.jeek.calendar.widget.calendar;

import java.util.Calendar;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Days in the month; month is 0-based and may run past 0..11 into the next or previous years. */
    public static int getMonthDays(int year, int month) {
        while (month < 0) {
            month += 12;
            year--;
        }
        year += month / 12;
        month %= 12;
        switch (month) {
            case Calendar.FEBRUARY:
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            default:
                return 31;
        }
    }

    /** Weekday of the 1st, 0 for Sunday to 6 for Saturday; month is 0-based. */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
