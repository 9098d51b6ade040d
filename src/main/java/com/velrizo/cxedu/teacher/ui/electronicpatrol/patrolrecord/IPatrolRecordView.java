/*
 * Contract for the patrol record screen: base view and loading behaviour, plus a callback that
 * receives the fetched patrol history list.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;

import java.util.List;

public interface IPatrolRecordView extends IBaseView, ILoadView {

  void getPatrolRecordListSuccess(List<PatrolHistoryPlaceTimeDetail> list);
}
