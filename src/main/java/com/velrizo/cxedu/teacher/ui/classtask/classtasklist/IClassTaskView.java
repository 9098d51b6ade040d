/*
 * Adds to the base page and load views the two callbacks the presenter sends after a task is
 * finished or deleted.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtasklist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IClassTaskView extends IBasePageView, ILoadView {
    void finishClassTaskSuccess();

    void deleteClassTaskSuccess();
}
