/*
 * Screen contract that joins paged loading with callbacks for an added item and for a deletion at
 * a list position.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolitem;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IPatrolItemView extends IBasePageView, ILoadView {
    void patrolItemAddSuccess();

    void patrolItemDeleteSuccess(int position);
}
