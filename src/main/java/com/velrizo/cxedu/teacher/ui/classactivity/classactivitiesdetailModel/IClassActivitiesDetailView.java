/*
 * Callbacks from the detail presenter: detail success or failure, then attachment list success or
 * failure, reached only after a detail success whose entity has a non-empty id.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivitiesdetailModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classactivity.ActivityFileEntity;
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActivitiesDetailEntity;

import java.util.List;

public interface IClassActivitiesDetailView extends IBaseView, ILoadView {
    void getClassActivitiesDetailSuccess(ClassActivitiesDetailEntity model);

    void getClassActivitiesDetailFailed();

    void getActivityFileSuccess(List<ActivityFileEntity> data);

    void getActivityFileFailed();
}
