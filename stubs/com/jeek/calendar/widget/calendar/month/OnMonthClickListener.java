/* Stand-in for JeekCalendar OnMonthClickListener (library not served): taps on a month grid. Months are 0-based. */
package com.jeek.calendar.widget.calendar.month;

public interface OnMonthClickListener {

    /** A day of the previous month, shown greyed before the 1st. */
    void onClickLastMonth(int year, int month, int day);

    /** A day of the shown month, now selected. */
    void onClickThisMonth(int year, int month, int day);

    /** A day of the next month, shown greyed after the last day. */
    void onClickNextMonth(int year, int month, int day);
}
