/*
 * Fetches the two dispatch order lists through the repository, tying both to the lifecycle
 * transformer and restricting both to the "audit_and_dispatch,re_dispatch" kinds. Results go to
 * the callback from generateCallback, which receives the refresh flag.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class SendOrderManagePresenter extends BaseRefreshLoadPresenter<ISendOrderManageView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public SendOrderManagePresenter(LifecycleTransformer lt, OAManageRepository oAManageRepository) {
        mLt = lt;
        mOAManageRepository = oAManageRepository;

    }

    /**
     * index is passed straight through as the list position to load.
     */
    public void getWaitingSendOrder(int index, boolean isRefresh) {
        mOAManageRepository.repairGetApplyFlowOrder(mLt, index,
                "audit_and_dispatch,re_dispatch", generateCallback(isRefresh));
    }

    /**
     * Same as the waiting list but from the history call, with status as an extra filter.
     */
    public void getAlreadySendOrder(int index, String status, boolean isRefresh) {
        mOAManageRepository.repairGetHistoryOrder(mLt, index, "audit_and_dispatch,re_dispatch", status, generateCallback(isRefresh));
    }
}
