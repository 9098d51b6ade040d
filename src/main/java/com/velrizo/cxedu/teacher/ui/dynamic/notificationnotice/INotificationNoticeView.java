/*
 * Combines the paged-view and loading-view contracts that NotificationNoticePresenter calls on
 * NotificationNoticeActivity, adding no methods of its own.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationnotice;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface INotificationNoticeView extends IBasePageView, ILoadView {
}
