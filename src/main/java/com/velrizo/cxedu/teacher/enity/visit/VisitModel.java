/*
 * Holds one visit record: guest details, a visit code with its QR string, approval, check-in and
 * check-out times, a status, and the teacher's name. Every field is set only through its setter
 * and returned as stored. Nothing here derives one field from another or checks their order, such
 * as checkTime coming before checkOutTime. The class is Serializable with no declared
 * serialVersionUID, so the serial id follows the field layout and shifts when fields change.
 */
package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

public class VisitModel implements Serializable{

    private String id;
    private String guestName;
    private String registrationNumber;
    private int numberOfGuest;
    private String visitDate;
    private String visitReason;
    /**
     * invite and status are bare ints that default to 0. This class fixes no allowed values for
     * them, so any int is kept.
     */
    private int invite;
    private String visitCode;
    /**
     * qrCodeStr is stored apart from visitCode, and setting one never updates the other.
     */
    private String qrCodeStr;
    private String phoneNumber;
    /**
     * The three event times are Strings that stay null until set. A record whose approvalTime,
     * checkTime or checkOutTime was never assigned therefore returns null from that getter, not an
     * empty value.
     */
    private String approvalTime;
    private String checkTime;
    private String checkOutTime;
    private int status;
    private String createTime;
    private String visitTeacherName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInvite() {
        return invite;
    }

    public void setInvite(int invite) {
        this.invite = invite;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public int getNumberOfGuest() {
        return numberOfGuest;
    }

    public void setNumberOfGuest(int numberOfGuest) {
        this.numberOfGuest = numberOfGuest;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }


    public String getVisitCode() {
        return visitCode;
    }

    public void setVisitCode(String visitCode) {
        this.visitCode = visitCode;
    }

    public String getQrCodeStr() {
        return qrCodeStr;
    }

    public void setQrCodeStr(String qrCodeStr) {
        this.qrCodeStr = qrCodeStr;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVisitTeacherName() {
        return visitTeacherName;
    }

    public void setVisitTeacherName(String visitTeacherName) {
        this.visitTeacherName = visitTeacherName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
