/*
 * Callbacks the add presenter uses to report a created activity and the files returned by an
 * upload. Loading and toast methods come from the two base views.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ICommitteeActivityAddView extends IBaseView, ILoadView {
    void addCommitteeActivitySuccess();

    void uploadFileSuccess(List<UploadFile> uploadFile);
}
