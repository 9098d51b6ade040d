/*
 * Success callbacks that HomePresenter invokes on the home screen; the loading-dialog and toast
 * calls it also makes come from the two extended interfaces.
 */
package com.velrizo.cxedu.teacher.ui.home;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;

import java.util.List;

public interface IHomeView extends IBaseView, ILoadView {
    void getFunctionSuccess(FunctionAllInfo functionAllInfo);
    void dailySignSuccess();
    void getScrollNotificationNoticeSuccess(List<HomeScrollNotification> homeScrollNotifications);
}
