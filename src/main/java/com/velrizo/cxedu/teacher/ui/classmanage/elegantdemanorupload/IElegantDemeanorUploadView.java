/*
 * Callbacks the upload presenter uses to hand results back to the screen, on top of the shared
 * base view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemanorupload;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IElegantDemeanorUploadView extends IBaseView, ILoadView {

    /**
     * 文件上传成功的回调
     *
     * @param uploadFileList 文件列表
     */
    void uploadFilesSuccess(List<UploadFile> uploadFileList);

    /**
     * 优秀风采描述相片列表上传成功的回调
     */
    void uploadElegantDemeanorSuccess();
}
