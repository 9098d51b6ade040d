/*
 * Callbacks a screen implements to receive the class activity task list and to learn that adding
 * an activity succeeded, besides base and loading hooks.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivityadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivitiesTask;

import java.util.List;

public interface IClassActivitiesAddView extends IBaseView,ILoadView {

    void getActivityTaskListSuccess(List<ClassActivitiesTask> taskList);

    void addActivitySuccess();


}
