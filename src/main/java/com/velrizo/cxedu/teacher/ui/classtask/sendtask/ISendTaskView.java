/*
 * Callbacks the send-task presenter uses to report finished uploads, with the uploaded file list,
 * and a successfully added class task.
 */
package com.velrizo.cxedu.teacher.ui.classtask.sendtask;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ISendTaskView extends IBaseView, ILoadView {

    void uploadFileSuccess(List<UploadFile> uploadFileList);

    void addClassTaskSuccess();
}
