/*
 * Callbacks that CostDetailPresenter uses to hand the screen the loaded activity, files and
 * application, a load failure, a successful edit, and the uploaded files. The dialog and toast
 * calls come from the inherited interfaces.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;

import java.util.List;

/**
 * The presenter also calls startDialogLoading, stopDialogLoading and showToast, which come from
 * IBaseView or ILoadView.
 */
public interface ICostDetailView extends IBaseView, ILoadView {

    /**
     * 获取数据成功
     *
     * @param classActivity         classActivity
     * @param oaFileSearchByIdList  oaFileSearchByIdList
     */
    void getDataSuccess(ClassActivity classActivity, List<OAFileSearchById> oaFileSearchByIdList, CostApply costApply);

    /**
     * 获取数据失败
     */
    void getDataFailed();

    /**
     * 修改活动申请成功
     */
    void changeCostDetailSuccess();

    /**
     * 上传文件成功
     *
     * @param uploadFileList uploadFileList
     */
    void uploadFileSuccess(List<UploadFile> uploadFileList);
}
