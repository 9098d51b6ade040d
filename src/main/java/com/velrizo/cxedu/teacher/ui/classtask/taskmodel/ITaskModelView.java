/*
 * Callbacks the task-template presenter uses to deliver the fetched template groups, or to report
 * that fetching them failed.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskmodel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;

import java.util.List;

public interface ITaskModelView extends IBaseView, ILoadView {
    void getTaskModelGroupSuccess(List<ClassTaskModelGroup> list);

    void getTaskModelGroupFailed();
}
