/*
 * Callbacks the safety-check detail presenter makes into its screen, beyond the base and loading
 * contracts: after photos upload, after check results save, and with the loaded site detail.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckdetailModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;

import java.util.List;

public interface ISafetyCheckDetailView extends IBaseView, ILoadView {

    void uploadFileSuccess(List<UploadFile> data);

    void submitCheckResultSuccess();

    void getSafetySiteDetailSuccess(SafetyCheckDetailListEntity.SafetySiteVos data);
}
