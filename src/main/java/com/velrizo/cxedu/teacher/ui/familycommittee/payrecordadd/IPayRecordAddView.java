/*
 * Callbacks the pay-record add screen receives from its presenter: one when the uploaded voucher
 * files come back, one when the record has been saved.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.payrecordadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IPayRecordAddView extends IBaseView, ILoadView {

    void addPayRecordSuccess();

    void uploadFileSuccess(List<UploadFile> uploadFileList);
}
