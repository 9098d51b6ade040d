/*
 * Callbacks the password login presenter makes on its view: one for a finished login carrying the
 * user, one for an account that must first be bound to a teacher.
 */
package com.velrizo.cxedu.teacher.ui.login.loginaccount;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.User;

public interface ILoginAccountView extends IBaseView, ILoadView {
    void loginSuccess(User loginUser);
    void needBindTeacher();
}
