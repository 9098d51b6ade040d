/*
 * Carries the fields for creating one visit: contact phone, date, guest name and count,
 * registration number, reason, and the teacher's id and name. Plain getters and setters do no
 * validation, and the date is a String whose format is set by the caller.
 */
package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

public class VisitCreateRequestBody implements Serializable {

    private String phoneNumber;
    private String visitDate;
    private String guestName;
    /**
     * numberOfGuest defaults to 0 and accepts any int, including negatives, since the setter
     * checks nothing.
     */
    private int numberOfGuest;
    private String registrationNumber;
    private String visitReason;
    private String visitTeacherId;
    private String visitTeacherName;


    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Setter parameters use underscore names, but each one assigns the camelCase field. The
     * property names exposed through getters and setters are therefore camelCase, such as
     * phoneNumber.
     */
    public void setPhoneNumber(String phone_number) {
        this.phoneNumber = phone_number;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visit_date) {
        this.visitDate = visit_date;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guest_name) {
        this.guestName = guest_name;
    }

    public int getNumberOfGuest() {
        return numberOfGuest;
    }

    public void setNumberOfGuest(int number_of_guest) {
        this.numberOfGuest = number_of_guest;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String register_number) {
        this.registrationNumber = register_number;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visit_reason) {
        this.visitReason = visit_reason;
    }

    public String getVisitTeacherId() {
        return visitTeacherId;
    }

    public void setVisitTeacherId(String visit_teacher_id) {
        this.visitTeacherId = visit_teacher_id;
    }

    public String getVisitTeacherName() {
        return visitTeacherName;
    }

    public void setVisitTeacherName(String visit_teacher_name) {
        this.visitTeacherName = visit_teacher_name;
    }
}
