/*
 * Callbacks a patrol place detail screen gets after its item list is saved: the saved items on
 * success, nothing on failure.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplacedetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;

import java.util.List;

public interface IPatrolPlaceDetailView extends IBaseView, ILoadView {
    void patrolPlaceUpdateSuccess(List<PatrolItemModel> patrolItemModelArrayList);

    void patrolPlaceUpdateFailed();

}
