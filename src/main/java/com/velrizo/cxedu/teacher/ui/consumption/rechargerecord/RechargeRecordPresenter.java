/*
 * Passes a page request for recharge records to the account-pay repository, bound to the
 * activity's lifecycle through mLt. The callback comes from the base presenter's generateCallback
 * with isRefresh, so the view can tell a refresh from a next page.
 */
package com.velrizo.cxedu.teacher.ui.consumption.rechargerecord;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.AccountPayRepository;

/**
 * Fetches one page of recharge records of a card user.
 */
public class RechargeRecordPresenter extends BaseRefreshLoadPresenter<IRechargeRecordView> {
    private LifecycleTransformer mLt;
    private AccountPayRepository mAccountPayRepository;

    public RechargeRecordPresenter(LifecycleTransformer lt, AccountPayRepository accountPayRepository) {
        mLt = lt;
        mAccountPayRepository = accountPayRepository;
    }

    public void getRechargeRecordList(String cardUserId, int pageIndex, boolean isRefresh) {
        // cardUserId is passed as given; the activity supplies the teacher id.
        mAccountPayRepository.getRechargeRecordList(mLt, cardUserId, pageIndex, generateCallback(isRefresh));
    }
}
