/*
 * View contract for the patrol place screens: page-loading callbacks plus a notice that one place
 * was deleted.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IPatrolPlaceView extends IBasePageView, ILoadView {
    /**
     * 单个场所删除成功
     */
    void patrolPlaceDeleteSuccess(int pos);
}
