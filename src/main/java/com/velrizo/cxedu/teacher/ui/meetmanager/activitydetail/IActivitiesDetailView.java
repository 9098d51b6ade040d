/*
 * Callbacks the presenter uses to hand results to a screen, beside the base view and loading
 * contract: a fetched detail, a per-teacher detail, and confirmation that a read was recorded.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityDetailEntity;

public interface IActivitiesDetailView extends IBaseView, ILoadView {

    /**
     * 获取详情
     */
    void getActivitiesDetail(ActivityDetailEntity data);

    void getActivitiesDetailForTeacher(ActivityDetailEntity data);

    void readSuccess();

}
