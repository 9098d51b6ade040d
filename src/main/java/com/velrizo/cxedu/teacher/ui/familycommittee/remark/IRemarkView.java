/*
 * Callbacks the remark presenter calls on its screen; loading-dialog and toast calls come from the
 * inherited base view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.remark;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IRemarkView extends IBaseView, ILoadView {
    void approvalSuccess();

    void uploadFileSuccess(List<UploadFile> fileList);
}
