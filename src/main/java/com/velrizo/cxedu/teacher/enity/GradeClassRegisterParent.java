/*
 * A registered parent in a class: user id, name, telephone, avatar image and an integer user type,
 * held as plain fields with getters and setters.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 班级里已注册的家长
 */
public class GradeClassRegisterParent {

    private String userId;
    private String userName;
    private String telephone;
    /**
     * Kept as the string given.
     */
    private String headerImage;
    /**
     * An int that is 0 when the data leaves it out.
     */
    private int userType;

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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
