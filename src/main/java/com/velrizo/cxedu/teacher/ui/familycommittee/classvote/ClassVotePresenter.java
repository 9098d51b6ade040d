/*
 * Forwards vote-list requests to the repository, passing the lifecycle transformer it was built
 * with and a callback that the base class makes for a refresh or a load-more.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvote;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ClassVotePresenter extends BaseRefreshLoadPresenter<IClassVoteView> {

    private OAManageRepository mOAManageRepository;

    private LifecycleTransformer mLt;

    public ClassVotePresenter(LifecycleTransformer lt, OAManageRepository OAManageRepository) {
        this.mOAManageRepository = OAManageRepository;
        this.mLt = lt;
    }

    /**
     * state is the vote state, the same value as ClassVoteFragment's type.
     */
    public void getVoteList(String gradeClassId, int state, int pageIndex, boolean isRefresh) {
        mOAManageRepository.getVoteList(mLt,gradeClassId,state,pageIndex,generateCallback(isRefresh));
    }
}
