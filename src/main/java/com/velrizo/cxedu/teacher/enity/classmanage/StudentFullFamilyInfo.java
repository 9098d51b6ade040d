/*
 * Holds a student's profile, class and dormitory fields together with the same family fields that
 * StudentFamilyInfoRequestBody carries, fifteen strings in all. Every field has a plain getter and
 * a setter that stores the value as given. The class implements Serializable and has only String
 * fields, so an instance can travel whole through Java serialization. No method derives one field
 * from another, so the caller must fill both the display fields and the family fields.
 */
package com.velrizo.cxedu.teacher.enity.classmanage;

import java.io.Serializable;

/**
 * 学生详细信息 (含家庭信息)
 */
public class StudentFullFamilyInfo implements Serializable {

    private String id;
    private String name;
    /**
     * Kept as a plain string, with no URL or path check made here.
     */
    private String studentImage;
    private String telephone;
    private String gradeClassName;
    /**
     * A plain string with no mapping to any code, so the getter returns whatever text was set.
     */
    private String residentChs;
    private String dormitoryBuildingName;
    /**
     * Stored as a string, so a room number with leading zeros keeps its form. The class does not
     * tie it to dormitoryBuildingName.
     */
    private String dormitoryRoomNo;
    /**
     * These seven family fields share names and types with StudentFamilyInfoRequestBody, which
     * lets a caller copy them across one by one.
     */
    private String fatherName;
    private String fatherTel;
    private String fatherCompany;
    private String motherName;
    private String motherTel;
    private String motherCompany;
    private String homePlace;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public void setStudentImage(String studentImage) {
        this.studentImage = studentImage;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    public String getResidentChs() {
        return residentChs;
    }

    public void setResidentChs(String residentChs) {
        this.residentChs = residentChs;
    }

    public String getDormitoryBuildingName() {
        return dormitoryBuildingName;
    }

    public void setDormitoryBuildingName(String dormitoryBuildingName) {
        this.dormitoryBuildingName = dormitoryBuildingName;
    }

    public String getDormitoryRoomNo() {
        return dormitoryRoomNo;
    }

    public void setDormitoryRoomNo(String dormitoryRoomNo) {
        this.dormitoryRoomNo = dormitoryRoomNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherTel() {
        return fatherTel;
    }

    public void setFatherTel(String fatherTel) {
        this.fatherTel = fatherTel;
    }

    public String getFatherCompany() {
        return fatherCompany;
    }

    public void setFatherCompany(String fatherCompany) {
        this.fatherCompany = fatherCompany;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getMotherTel() {
        return motherTel;
    }

    public void setMotherTel(String motherTel) {
        this.motherTel = motherTel;
    }

    public String getMotherCompany() {
        return motherCompany;
    }

    public void setMotherCompany(String motherCompany) {
        this.motherCompany = motherCompany;
    }

    public String getHomePlace() {
        return homePlace;
    }

    public void setHomePlace(String homePlace) {
        this.homePlace = homePlace;
    }
}
