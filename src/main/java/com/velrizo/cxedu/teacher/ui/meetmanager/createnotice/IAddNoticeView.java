/*
 * Callbacks that report the create-notice screen's results: loaded notification model wrappers,
 * uploaded files and a finished notice submission, on top of the base and loading view contracts.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createnotice;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;

import java.util.List;

public interface IAddNoticeView extends IBaseView, ILoadView {
    void getNotificationModelWrapperSuccess(List<NotificationModelWrapper> models);

    void uploadFileSuccess(List<UploadFile> files);

    void addNoticeSuccess();
}
