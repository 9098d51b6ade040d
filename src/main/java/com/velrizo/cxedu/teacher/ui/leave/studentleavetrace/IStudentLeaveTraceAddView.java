/*
 * Declares the callbacks the student leave trace add screen receives: one after a trace is saved,
 * and one after its attachments finish uploading.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavetrace;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IStudentLeaveTraceAddView extends IBaseView , ILoadView {

    void addTraceSuccess();

    void uploadFileSuccess(List<UploadFile> uploadFileList);

}
