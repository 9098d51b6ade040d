/*
 * Loads patrol group pages for the chooser. It passes the requested page to the repository
 * together with the activity's lifecycle transformer. The outcome is sent through a callback built
 * by the base paging presenter.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupchoose;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

public class PatrolGroupPresenter extends BaseRefreshLoadPresenter<IPatrolGroupView> {

    private Context mContext;
    private ElectronicPatrolRepository mElectronicPatrolRepository;
    private LifecycleTransformer mLt;

    public PatrolGroupPresenter(Context context, LifecycleTransformer lt, ElectronicPatrolRepository electronicPatrolRepository) {
        mContext = context;
        mElectronicPatrolRepository = electronicPatrolRepository;
        mLt = lt;
    }

    public void getPatrolGroupList(int page, boolean isRefresh) {
        // A fresh callback is made per request, so each response keeps the isRefresh flag of the
        // call that asked for it.
        mElectronicPatrolRepository.patrolGroupGetPage(mLt, page, 0, generateCallback(isRefresh));
    }
}
