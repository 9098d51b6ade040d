/*
 * Presenter that loads pages of patrol items. patrolItemGetPage hands the offset, the stored
 * lifecycle transformer and a callback built by generateCallback(isRefresh) to the repository.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolitem;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

public class PatrolItemPresenter extends BaseRefreshLoadPresenter<IPatrolItemView> {
    private Context mContext;
    /**
     * RxLifecycle transformer applied to each request so it ends with the screen's lifecycle.
     */
    private LifecycleTransformer mLt;
    private ElectronicPatrolRepository mElectronicPatrolRepository;

    public PatrolItemPresenter(Context context, LifecycleTransformer lifecycleTransformer, ElectronicPatrolRepository electronicPatrolRepository) {
        mContext = context;
        mLt = lifecycleTransformer;
        mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void patrolItemGetPage(int offset, boolean isRefresh) {
        // isRefresh only picks the callback; the offset goes to the repository unchanged.
        mElectronicPatrolRepository.patrolItemGetPage(mLt, offset, generateCallback(isRefresh));
    }

}
