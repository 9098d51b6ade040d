/*
 * Callbacks the feedback presenter uses beyond the base and loading view methods: one after a
 * successful submit, and one with the uploaded files.
 */
package com.velrizo.cxedu.teacher.ui.feedback;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IFeedbackView extends IBaseView, ILoadView {

    /**
     * 提交成功
     */
    public void submitSuccess();

    public void uploadFileSuccess(List<UploadFile> data);

}
