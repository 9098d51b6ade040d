/*
 * Outcomes the patrol group detail screen receives after editing or stopping a group, on top of
 * base view and loading hooks.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;

public interface IPatrolGroupDetailView extends IBaseView, ILoadView {

    void patrolGroupUpdateSuccess(PatrolGroupModel model);

    void patrolGroupUpdateFailed();

    void patrolGroupStopUserSuccess();
}
