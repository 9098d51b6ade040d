/*
 * Callbacks the punch-situation presenter uses to report a failed load, the list of students who
 * have not committed the task, and a sent reminder.
 */
package com.velrizo.cxedu.teacher.ui.classtask.punchsituation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskNotCommitStudent;

import java.util.List;

public interface IPunchSituationView extends IBaseView, ILoadView {

    void getClassPunchSituationFailed();

    void getNotCommitStudentSuccess(List<ClassTaskNotCommitStudent> notCommitStudentList);

    void remindPunchSuccess();
}
