/*
 * Callbacks the repair report presenter invokes after each request succeeds; the loading dialog
 * and toasts come from the inherited base interfaces.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.igonnareport;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;

import java.util.List;

public interface IIGonnerReportView extends IBaseView, ILoadView{

    /**
     * 我要报修类型获取成功
     * @param list
     */
    void getRepairTypeSuccess(List<RepairType> list);

    /**
     * Receives the UploadFile list exactly as the server returned it.
     */
    void uploadFileSuccess(List<UploadFile> list);

    void reportRepairCreateSuccess();

    void getDepartmentSuccess(List<TeacherDepartment> list);
}
