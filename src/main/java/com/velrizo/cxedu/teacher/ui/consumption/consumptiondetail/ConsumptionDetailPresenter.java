/*
 * Fetches one day's consumption detail from the account-pay repository and hands the result to the
 * attached view. Each request shows a loading dialog first. Both callbacks close it and then
 * report either success with the response data or failure, but only while a view is still
 * attached.
 */
package com.velrizo.cxedu.teacher.ui.consumption.consumptiondetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionOneDayDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.AccountPayRepository;

public class ConsumptionDetailPresenter extends BasePresenter<IConsumptionDetailView> {

  public LifecycleTransformer mLt;

  public AccountPayRepository mAccountPayRepository;

  public ConsumptionDetailPresenter(
      LifecycleTransformer lt, AccountPayRepository accountPayRepository) {
    // The lifecycle transformer comes from the activity, so the repository call is bound to that
    // activity.
    mLt = lt;
    mAccountPayRepository = accountPayRepository;
  }

  public void getDayConsumptionDetail(String cardUserId, String spendDay) {
    // A view must be attached before this call, since getView() runs here without the isAttached
    // check the callbacks make.
    getView().startDialogLoading();
    mAccountPayRepository.getConsumptionOneDayDetail(
        mLt,
        cardUserId,
        spendDay,
        new RetrofitCallback<ConsumptionOneDayDetail>() {
          @Override
          public void onSuccess(ResultModel<ConsumptionOneDayDetail> resultModel) {
            // A result that arrives after the view has gone is dropped, and so is the
            // dialog-closing step.
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            // Passes getData() as it is, which may be null. The activity shows the empty page for
            // null.
            getView().getDayConsumptionDetailSuccess(resultModel.getData());
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().getDayConsumptionDetailFailed();
          }
        });
  }
}
