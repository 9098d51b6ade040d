/*
 * Callbacks the activity-record presenter uses to report a saved record and uploaded files back to
 * the screen, beside the base view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.actrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IActRecordView extends IBaseView, ILoadView {
    void AddOrEditMeetRecordSuccess();
    void uploadFileSuccess(List<UploadFile> uploadFiles);
}
