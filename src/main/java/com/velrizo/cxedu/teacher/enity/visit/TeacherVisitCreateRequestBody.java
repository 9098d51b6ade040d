package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * A visit a teacher creates for invited visitors (VisitBody.ordinaryVisitTeacherDto). The keys are the
 * server's visit fields; several visitors travel as one visit with their names and phones joined.
 */
public class TeacherVisitCreateRequestBody implements Serializable {

    private String guestName;
    private String phoneNumber;
    private int numberOfGuest;
    private String visitDate;
    private String visitReason;
    private String visitTeacherId;
    private String visitTeacherName;

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setNumberOfGuest(int numberOfGuest) {
        this.numberOfGuest = numberOfGuest;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitTeacherId(String visitTeacherId) {
        this.visitTeacherId = visitTeacherId;
    }

    public void setVisitTeacherName(String visitTeacherName) {
        this.visitTeacherName = visitTeacherName;
    }
}
