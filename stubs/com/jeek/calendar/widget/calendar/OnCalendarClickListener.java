/* Stand-in for JeekCalendar OnCalendarClickListener (library not served): what ScheduleLayout reports. Months are
   0-based. */
package com.jeek.calendar.widget.calendar;

public interface OnCalendarClickListener {

    /** A day was selected. */
    void onClickDate(int year, int month, int day);

    /** The calendar moved to another month; the day is the one now selected. */
    void onPageChange(int year, int month, int day);
}
