/*
 * Callbacks the presenter makes on the screen after a file upload succeeds and after the activity
 * is saved.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createactivity;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ICreateActivitiesView extends IBaseView, ILoadView {


    /**
     * 资源上传成功
     */
    void uploadFileSuccess(List<UploadFile> uploadFileList);

    /** 活动创建成功 */
    void SendActivitiesSuccess();
}
