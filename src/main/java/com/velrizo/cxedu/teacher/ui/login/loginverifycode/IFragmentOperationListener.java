/*
 * Callbacks the login fragments use to ask their host to switch screens, request a code or log in.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

public interface IFragmentOperationListener {
    void showVerifyCodeInputManger();

    void popBack();

    void loginWithAccount();

    void getVerifyCode(String phone);

    void loginWithVerifyCode(String phone, String verifyCode);
}
