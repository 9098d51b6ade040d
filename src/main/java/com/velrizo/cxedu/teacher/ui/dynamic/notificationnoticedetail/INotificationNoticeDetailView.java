package com.velrizo.cxedu.teacher.ui.dynamic.notificationnoticedetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;

/**
 * View contract for the detail of a sent class notice.
 */
public interface INotificationNoticeDetailView extends IBaseView, ILoadView {
    void getDetailSuccess(NotificationNotice notice);

    void getDetailFailed();
}
