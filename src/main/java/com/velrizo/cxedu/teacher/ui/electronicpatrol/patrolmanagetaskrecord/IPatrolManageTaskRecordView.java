/*
 * View contract for the patrol-record screen: the presenter calls one of these two methods to hand
 * over the loaded place/time records, or to report that loading failed.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;

import java.util.List;

public interface IPatrolManageTaskRecordView extends IBaseView, ILoadView {
    void getPatrolRecordPlaceTimeDetailSuccess(List<PatrolHistoryPlaceTimeDetail> detailModel);

    void getPatrolRecordPlaceTimeDetailFailed();
}
