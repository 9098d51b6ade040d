/*
 * Callbacks the meeting-notice presenter invokes once a meeting is published or files are
 * uploaded, on top of the base and loading-view methods.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createmeet;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ICreateMeetNoticeView extends IBaseView, ILoadView {

    void SendMeetNoticeSuccess();

    void uploadFileSuccess(List<UploadFile> uploadFiles);
}
