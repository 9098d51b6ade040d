/*
 * View contract for one class activity page: paged loading via IBasePageView, plus a separate
 * callback for the unpaged "about me" list.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivity;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;

import java.util.List;

public interface IClassActivitiesView extends IBasePageView, ILoadView {


    /**
     * 与我有关的列表
     * @param list
     */
    void getAboutMeSuccess(List<ClassActivity> list);
}
