/*
 * Result callbacks for the class task detail request, added to the shared base view and loading
 * view contracts that the activity also implements.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtaskdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskDetail;

public interface IClassTaskDetailView extends IBaseView, ILoadView {
    /***
     * 获取班级任务详情成功
     * @param classTaskDetail classTaskDetail
     */
    void getClassTaskDetailSuccess(ClassTaskDetail classTaskDetail);

    /***
     * 获取班级任务详情失败
     */
    void getClassTaskDetailFailed();
}
