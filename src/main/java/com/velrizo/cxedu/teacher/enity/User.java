/*
 * The logged-in user's record: account fields plus the Teacher profile and the teacher's class
 * assignments, nested so that one User object carries them all. User implements Serializable, and
 * Java serialization of a User also writes the nested teacher and teacherGradeClass objects, so
 * those must be serializable as well.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

/**
 * 登录用户
 */
public class User implements Serializable {

    private String userId;
    private String userName;
    private String password;
    private String telephone;
    private String schoolId;
    private String schoolName;
    private String headerImage;
    /**
     * The access token is a plain mutable field. User keeps no expiry or refresh data, so setting
     * a new token simply replaces the old one.
     */
    private String accessToken;
    /**
     * teacher and teacherGradeClass are independent references; setting one leaves the other
     * untouched.
     */
    private Teacher teacher;
    private TeacherAboutGradeClass teacherGradeClass;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public TeacherAboutGradeClass getTeacherGradeClass() {
        return teacherGradeClass;
    }

    public void setTeacherGradeClass(TeacherAboutGradeClass teacherGradeClass) {
        this.teacherGradeClass = teacherGradeClass;
    }
}
