/*
 * Loads two paged approval lists, the requests the user must approve and the requests the user
 * submitted. It passes the page number, status, type and user id to OAManageRepository along with
 * the lifecycle transformer. The repository's result goes to a callback built by the base class
 * from needRefresh, so this class handles no results itself.
 */
package com.velrizo.cxedu.teacher.ui.apply.officeapproval;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * 处理获取我发起的和我审批的
 */

public class OfficeApprovalPresenter extends BaseRefreshLoadPresenter<IOfficeApprovalView> {

    private Context mContext;
    private OAManageRepository mOAManageRepository;
    /**
     * Passed to every repository call so that each request is bound to the owner's lifecycle.
     */
    private LifecycleTransformer mLt;

    public OfficeApprovalPresenter(Context context,
                                   LifecycleTransformer lt,
                                   OAManageRepository OAManageRepository) {
        this.mContext = context;
        this.mOAManageRepository = OAManageRepository;
        this.mLt = lt;
    }

    /**
     * get the user's approval list
     * @param pageNum
     * @param status
     * @param type
     * @param userId
     * @param needRefresh
     */
    public void getApprovalList(int pageNum, int status, int type,
                                String userId, boolean needRefresh){
        // The needRefresh flag only goes into generateCallback, so the base class decides how this
        // page's result reaches the view.
        mOAManageRepository.applyMyApproval(
                mLt,
                pageNum,status,type,userId,
                generateCallback(needRefresh));
    }

    /**
     * get the user's apply list
     * @param pageNum
     * @param status
     * @param type
     * @param userId
     * @param needRefresh
     */
    public void getMyApplyList(int pageNum, int status, int type,
                               String userId, boolean needRefresh){
        // Same as getApprovalList except for the repository endpoint, so both lists share one
        // callback path.
        mOAManageRepository.applyMyApply(
                mLt,
                pageNum,status,type,userId,
                generateCallback(needRefresh));
    }
}
