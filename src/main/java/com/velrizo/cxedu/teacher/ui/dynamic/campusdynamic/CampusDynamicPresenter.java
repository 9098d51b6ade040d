/*
 * Binds BasePresenter to ICampusDynamicView, typing the campus screen's presenter.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.campusdynamic;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class CampusDynamicPresenter extends BasePresenter<ICampusDynamicView> {

}
