/*
 * Results the add presenter delivers: a saved activity, and the server records for uploaded files.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.addclassactivityModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IAddClassActivitiesView extends IBaseView, ILoadView {
    void addClassActivitiesSuccess();

    void uploadFileSuccess(List<UploadFile> data);
}
