/*
 * Binds BasePresenter to IClassFormView, typing the class form screen's presenter.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.classform;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class ClassFormPresenter extends BasePresenter<IClassFormView> {

}
