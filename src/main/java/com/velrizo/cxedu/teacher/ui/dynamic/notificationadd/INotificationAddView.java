/*
 * Callbacks the notification-add presenter makes: uploaded files, a successful notice submission
 * and the loaded template groups, on top of the base view and loading interfaces.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;

import java.util.List;

public interface INotificationAddView extends IBaseView, ILoadView {

    void uploadFileSuccess(List<UploadFile> response);

    void addClassNoticeSuccess();

    void getNotificationModelWrapperSuccess(List<NotificationModelWrapper> wrappers);

}
