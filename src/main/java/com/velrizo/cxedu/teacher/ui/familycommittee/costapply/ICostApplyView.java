/*
 * Callbacks that CostApplyPresenter calls on the form after its uploads and application requests
 * return, on top of the base view and loading-dialog methods.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapply;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ICostApplyView extends IBaseView, ILoadView {
    void uploadFileSuccess(List<UploadFile> uploadFiles);

    void createApplySuccess();

    void changeApplySuccess();

    void withdrawSuccess();
}
