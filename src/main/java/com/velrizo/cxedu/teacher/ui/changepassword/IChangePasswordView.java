/*
 * Declares the callbacks the password reset presenter sends to its screen, on top of the loading
 * and toast methods inherited from the two base view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.changepassword;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;

public interface IChangePasswordView extends IBaseView, ILoadView {

    /**
     * 密码修改成功
     */
    void changePasswordSuccess();

    /**
     * 服务器已发送验证码
     *
     * @param captchaKey 修改密码时随验证码一起提交的 key
     */
    void getVerifyCodeSuccess(CaptchaKey captchaKey);
}
