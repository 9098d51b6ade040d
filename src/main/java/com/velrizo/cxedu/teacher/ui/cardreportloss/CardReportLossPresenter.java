/*
 * Runs the card-loss screen's three network requests through AccountPayRepository: loading cards,
 * reporting a loss and cancelling one. Each method starts the view's loading dialog and passes
 * mLt, so the request is bound to the screen's lifecycle. In the callback it stops the dialog and
 * reports the result to the view. Every callback first checks isAttached and drops the result once
 * the view has detached.
 */
package com.velrizo.cxedu.teacher.ui.cardreportloss;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.accountpay.CardInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.AccountPayRepository;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

public class CardReportLossPresenter extends BasePresenter<ICardReportLossView> {
    /**
     * Raw LifecycleTransformer supplied by the activity, handed unchanged to every repository
     * call.
     */
    private LifecycleTransformer mLt;
    private AccountPayRepository mAccountPayRepository;

    public CardReportLossPresenter(LifecycleTransformer lifecycleTransformer, AccountPayRepository accountPayRepository) {
        this.mLt = lifecycleTransformer;
        this.mAccountPayRepository = accountPayRepository;
    }

    /**
     * Must be called with a view attached, since getView() is used before any attachment check.
     */
    public void getCardInfo(String studentId) {
        getView().startDialogLoading();
        mAccountPayRepository.getUserAllCardInfo(mLt, studentId, new RetrofitCallback<List<CardInfo>>() {
            @Override
            public void onSuccess(ResultModel<List<CardInfo>> model) {
                // A response that arrives after the view detached is dropped, and the loading
                // dialog is then not stopped here.
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                // The list may be null; the view treats null and empty alike.
                getView().getCardInfoSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                getView().getCardInfoFailed();
            }
        });
    }

    public void reportLoss(String sno, int reason) {
        getView().startDialogLoading();
        // Identifies the card by sno, while cancelLoss uses the card number. The loss channel and
        // the reason are passed to the repository as they are.
        mAccountPayRepository.reportCardLoss(mLt, AppConstant.CARD_REPORT_LOSS_CHANNEL, sno, reason, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                getView().reportSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                // A failure is shown as a toast of the error model's text, and no success callback
                // runs, so the list is not reloaded.
                getView().showToast(errorModel.toString());
            }
        });
    }

    public void cancelLoss(String cardNo) {
        getView().startDialogLoading();
        // Same flow as reportLoss, keyed by card number, and success calls cancelSuccess.
        mAccountPayRepository.cancelCardLoss(mLt, cardNo, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                getView().cancelSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
