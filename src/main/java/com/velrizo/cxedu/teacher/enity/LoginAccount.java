/*
 * Pairs the user name and password from the last login as plain fields.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 上次登录用的账号和密码
 */
public class LoginAccount {

    private String userName;
    private String password;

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

    /**
     * Leaves both fields null.
     */
    public LoginAccount() {
    }

    /**
     * Stores both values as given, with no checks.
     */
    public LoginAccount(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
