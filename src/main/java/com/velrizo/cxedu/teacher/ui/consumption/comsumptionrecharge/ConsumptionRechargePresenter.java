/*
 * Fetches the card balance and the consumption records through AccountPayRepository and passes the
 * results to IConsumptionRechargeView. The two requests run independently of each other. Only the
 * record request shows the dialog loading, and only its failure puts the view into a failed state.
 * Every callback checks isAttached first and drops the reply if the view is gone.
 */
package com.velrizo.cxedu.teacher.ui.consumption.comsumptionrecharge;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountBalance;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.AccountPayRepository;

import java.util.List;

public class ConsumptionRechargePresenter extends BasePresenter<IConsumptionRechargeView> {

    private LifecycleTransformer mLt;
    private AccountPayRepository mAccountPayRepository;

    public ConsumptionRechargePresenter(LifecycleTransformer lt,
                                        AccountPayRepository accountPayRepository) {
        mLt = lt;
        mAccountPayRepository = accountPayRepository;
    }

    public void getBalance(String teacherId) {
        // No dialog loading is shown for this request. A failure produces only a toast, and the
        // balance text keeps whatever it showed before.
        mAccountPayRepository.getCardBalanceAndWaitingReceive(mLt, teacherId,
                new RetrofitCallback<AccountBalance>() {
                    @Override
                    public void onSuccess(ResultModel<AccountBalance> model) {
                        if (!isAttached()) return;

                        getView().getBalanceSuccess(model.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel model) {
                        if (!isAttached()) return;

                        getView().showToast(model.toString());
                    }
                });
    }

    public void getConsumptionRecord(String startTime, String userId, String endDay) {
        // getView() is used here without a check, so this method may only be called while a view
        // is attached.
        getView().startDialogLoading();

        // startTime, userId and endDay are passed through as given. The activity supplies an empty
        // string for endDay.
        mAccountPayRepository.getDayConsumptionRecord(mLt, startTime, userId, endDay,
                new RetrofitCallback<List<ConsumptionRecord>>() {
                    @Override
                    public void onSuccess(ResultModel<List<ConsumptionRecord>> model) {
                        if (!isAttached()) return;

                        getView().stopDialogLoading();
                        getView().getConsumptionRecordSuccess(model.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel model) {
                        if (!isAttached()) return;

                        // On failure the order is: hide the dialog, toast the error, then switch
                        // the page to its failed state through getConsumptionRecordFailed.
                        getView().stopDialogLoading();
                        getView().showToast(model.toString());
                        getView().getConsumptionRecordFailed();
                    }
                });
    }
}
