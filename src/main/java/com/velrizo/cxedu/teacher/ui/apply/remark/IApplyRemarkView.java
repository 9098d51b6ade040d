/*
 * Declares the callbacks the remark presenter calls on its screen: upload success and approval
 * success, on top of the base view and loading-dialog contracts.
 */
package com.velrizo.cxedu.teacher.ui.apply.remark;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IApplyRemarkView extends IBaseView, ILoadView {
    /**
     * 文件上传成功
     * @param uploadFileList
     */
    void uploadFileSuccess(List<UploadFile> uploadFileList);

    /**
     * 审批提交成功
     */
    void approvalSuccess();
}
