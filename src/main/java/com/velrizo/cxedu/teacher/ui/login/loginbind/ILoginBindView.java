/*
 * Contract the login-bind presenter reports back through: a finished bind, a teacher found or not
 * found for the phone, and a verify code sent.
 */
package com.velrizo.cxedu.teacher.ui.login.loginbind;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.User;

public interface ILoginBindView extends IBaseView, ILoadView {
  void bindSuccess(User loginUser);

  void getBindTeacherSuccess(Teacher teacher);

  void noTeacherToBind();

  void getVerifyCodeSuccess(CaptchaKey captchaKey);
}
