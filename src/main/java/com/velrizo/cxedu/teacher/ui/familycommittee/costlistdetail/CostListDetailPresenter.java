/*
 * Fetches a class's paged fund details and its balance through OAManageRepository. Page results go
 * back through the base class's generateCallback, which is built with the request's refresh flag.
 * The balance result goes to getBalanceSuccess, and a balance failure is handed to the base
 * class's refreshLoad.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costlistdetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassBalance;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class CostListDetailPresenter extends BaseRefreshLoadPresenter<ICostListDetailView> {

    private OAManageRepository mOAManageRepository;
    private LifecycleTransformer mLt;

    public CostListDetailPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    /**
     * 获取年级班级经费明细分页
     *
     * @param startIndex startIndex
     */
    public void getListDetail(String gradeClassId, int startIndex, boolean isRefresh) {
        // The callback is created per request with isRefresh, so each page result stays tagged as
        // a replace or an append.
        mOAManageRepository.getFundDetailList(mLt, gradeClassId, startIndex, generateCallback(isRefresh));
    }

    /**
     * 获取年级班级经费余额
     *
     * @param gradeClassId classId
     */
    public void getBalance(String gradeClassId) {
        mOAManageRepository.getBalance(mLt, gradeClassId, new RetrofitCallback<ClassBalance>() {
            @Override
            public void onSuccess(ResultModel<ClassBalance> resultModel) {
                if (!isAttached()) {
                    return;
                }
                // The data can be null. CostListDetailActivity.getBalanceSuccess returns without
                // changes when it is.
                getView().getBalanceSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                // No dedicated balance-failure callback exists. A null result goes to the base
                // class's refreshLoad with the flags false and true.
                refreshLoad(null, false, true);
            }
        });
    }
}
