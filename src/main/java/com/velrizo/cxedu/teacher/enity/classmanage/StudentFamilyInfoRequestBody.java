/*
 * Carries an id plus father, mother and home fields as eight plain strings in a request object for
 * changing a student's family details. Each field has a paired getter and setter with no
 * validation, so empty or null values pass through unchanged. StudentFullFamilyInfo declares the
 * same family fields, but nothing here copies values between the two classes, so callers must move
 * each value across themselves.
 */
package com.velrizo.cxedu.teacher.enity.classmanage;

/**
 * 修改学生家庭信息
 */
public class StudentFamilyInfoRequestBody {

    private String id;
    private String fatherName;
    /**
     * Phone numbers are held as strings with no format check, so leading zeros and symbols are
     * kept exactly as entered.
     */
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
