/*
 * Callbacks through which the notification detail presenter reports mark-as-read success and the
 * detail fetch result to the screen, on top of the base and loading view contracts.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;

public interface INotificationDetailView extends IBaseView, ILoadView {
    /**
     * 更新推送通知已读状态 成功
     */
    void updateNotificationNoticeSuccess(String id);

    /**
     * 获取推送通知详情 成功
     */
    void getDetailSuccess(HomeScrollNotification notification);

    /**
     * 获取推送通知详情 失败
     */
    void getDetailFailed();
}
