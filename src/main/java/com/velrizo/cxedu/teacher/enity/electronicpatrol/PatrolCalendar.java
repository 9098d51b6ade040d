package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;

/**
 * One day of a patrol task's calendar: the check date (yyyy-MM-dd) and that day's punch status
 * (0 = not punched yet).
 */
public class PatrolCalendar implements Serializable {

    private String checkDate;
    private int status;

    public String getCheckDate() {
        return checkDate;
    }

    public int getStatus() {
        return status;
    }
}
