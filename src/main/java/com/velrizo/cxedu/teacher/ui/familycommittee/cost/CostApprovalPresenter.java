/*
 * Loads pages of cost applications through OAManageRepository for the view attached by the base
 * presenter. Every request carries the lifecycle transformer given at construction. Every request
 * also gets the callback from generateCallback(isRefresh), which reports the result to the view as
 * either a fresh first page or an appended page.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class CostApprovalPresenter extends BaseRefreshLoadPresenter<ICostApprovalView> {
    private OAManageRepository mOAManageRepository;
    /**
     * Handed to every repository call so the request is tied to the lifecycle of the screen that
     * built this presenter.
     */
    private LifecycleTransformer mLt;

    public CostApprovalPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }


    /**
     * 获取审批
     * @param gradeClassId
     * @param status
     * @param pageIndex
     * @param isRefresh
     */
    public void getApproval( String gradeClassId,int status, int pageIndex, boolean isRefresh) {
        // Queries by class id and status; pageIndex is passed through unchanged, so a refresh
        // sends 1.
        mOAManageRepository.getAllCostApplyByStatusAndGradeClassId(mLt,gradeClassId,status, pageIndex, generateCallback(isRefresh));
    }


    /**
     * 获取报销
     * @param gradeClassId
     * @param status
     * @param pageIndex
     * @param isRefresh
     */
    public void getReimburse( String gradeClassId,int status, int pageIndex, boolean isRefresh) {
        // Uses the repository's status-and-user query instead of the class query, with the same
        // argument order and the same callback handling.
        mOAManageRepository.getAllCostApplyByStatusAndUserId(mLt,gradeClassId,status, pageIndex, generateCallback(isRefresh));
    }
}
