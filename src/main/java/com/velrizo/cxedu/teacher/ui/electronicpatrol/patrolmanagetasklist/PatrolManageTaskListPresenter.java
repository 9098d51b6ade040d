/*
 * Fetches one page of the school's patrol tasks for a list fragment, forwarding the status type
 * and page number to the repository.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.source.ElectronicPatrolSource;

public class PatrolManageTaskListPresenter extends BaseRefreshLoadPresenter<IPatrolManageTaskListView> {

    private LifecycleTransformer mLt;
    private ElectronicPatrolSource mElectronicPatrolRepository;

    public PatrolManageTaskListPresenter(LifecycleTransformer lt, ElectronicPatrolSource electronicPatrolRepository) {
        this.mLt = lt;
        this.mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void getPatrolManageTaskList(int type, int page, boolean isRefresh) {
        // The base presenter's generateCallback carries isRefresh into the callback, so the result
        // can be handled as a replacement or an addition.
        mElectronicPatrolRepository.patrolTaskGetSchoolPage(mLt, type, page, generateCallback(isRefresh));
    }
}
