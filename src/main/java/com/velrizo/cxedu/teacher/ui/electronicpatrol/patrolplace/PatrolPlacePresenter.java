/*
 * Connects IPatrolPlaceView to ElectronicPatrolRepository for paged loading of places.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

public class PatrolPlacePresenter extends BaseRefreshLoadPresenter<IPatrolPlaceView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private ElectronicPatrolRepository mElectronicPatrolRepository;

    public PatrolPlacePresenter(Context context, LifecycleTransformer lt, ElectronicPatrolRepository electronicPatrolRepository) {
        mContext = context;
        mLt = lt;
        mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void patrolPlaceGetPage(int page, boolean isRefresh) {
        // generateCallback(isRefresh) carries the refresh flag through to the view's page
        // callback. mLt ties the request to the caller's lifecycle.
        mElectronicPatrolRepository.patrolPlaceGetPage(mLt, page, generateCallback(isRefresh));
    }
}
