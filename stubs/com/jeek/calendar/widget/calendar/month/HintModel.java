/* Stand-in for JeekCalendar HintModel (library not served): a coloured mark under one day of the shown month. Two
   marks are equal when they are for the same day. */
package com.jeek.calendar.widget.calendar.month;

public class HintModel {
    private int day;
    private int color;

    public HintModel() {
    }

    public HintModel(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HintModel && ((HintModel) obj).day == day;
    }

    @Override
    public int hashCode() {
        return day;
    }
}
