/*
 * Loads pages of committee activities for both list fragments through the OA manage source. Each
 * request passes the lifecycle transformer, the page, the class id and a callback from
 * generateCallback(isRefresh), so the result can be handled as a refresh or an append.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

public class CommitteeActivityPresenter extends
        BaseRefreshLoadPresenter<ICommitteeActivityView> {

    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public CommitteeActivityPresenter(LifecycleTransformer lt, OAManageSource OAManageRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    public void getCommitteeActivity(String gradeClassId, int pageIndex, boolean isRefresh) {
        // The plain list and the manager list differ only in the repository method they call.
        mOAManageRepository.familyCommitteeGetActivityList(mLt, pageIndex, gradeClassId, generateCallback(isRefresh));
    }

    public void getCommitteeManageActivity(String gradeClassId, int pageIndex, boolean isRefresh) {
        mOAManageRepository.familyCommitteeGetActivityManageList(mLt, pageIndex, gradeClassId, generateCallback(isRefresh));
    }
}
