/*
 * View contract for the code-login screen: besides the base view and loading calls, it receives
 * the logged-in user, a phone that still needs binding, or a captcha key.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.enity.User;

public interface ILoginVerifyCodeView extends IBaseView, ILoadView {

    void loginSuccess(User user);

    void needBindTeacher(String phone);

    void getVerifyCodeSuccess(CaptchaKey captchaKey);
}
