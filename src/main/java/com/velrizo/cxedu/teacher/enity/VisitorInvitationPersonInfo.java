/*
 * One invited visitor's name, phone and gender code. All three fields are plain and unchecked.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

/**
 * 邀请的访客
 */
public class VisitorInvitationPersonInfo implements Serializable {

    private String name;
    private String phone;
    /**
     * 0 boy, 1 girl, 2 secret.
     */
    private int gender;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
