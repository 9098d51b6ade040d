/*
 * The view drives the calls: getPayWays for the list of options, one create-order method for the
 * chosen channel, and getPayIsSuccess for an order id. The presenter keeps no state between calls
 * apart from the transformer and the repository, so nothing enforces that order. Each request
 * opens the loading dialog first, and an attached callback closes it before reporting.
 */
package com.velrizo.cxedu.teacher.ui.consumption.recharge;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountPayWay;
import com.velrizo.cxedu.teacher.enity.accountpay.AliPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.UnionPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.WXPayOrderParams;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.AccountPayRepository;

import java.util.List;

/**
 * Loads the pay ways, creates an order on the chosen channel and checks whether an order has been
 * paid. The callMethod of the pay way is handed back with the order parameters. Each callback
 * returns early once the view has detached.
 */
public class RechargePresenter extends BasePresenter<IRechargeView> {
    /**
     * Applied to every request so the requests follow the lifecycle of the owner that supplied it.
     */
    private LifecycleTransformer mLt;
    private AccountPayRepository mAccountPayRepository;

    public RechargePresenter(LifecycleTransformer lt, AccountPayRepository accountPayRepository) {
        mLt = lt;
        mAccountPayRepository = accountPayRepository;
    }

    /**
     * On failure this both shows the error and calls getPayWaysFailed, unlike the create-order
     * methods, so the view can react to having no pay ways to list.
     */
    public void getPayWays() {
        getView().startDialogLoading();
        mAccountPayRepository.getPayWays(mLt, new RetrofitCallback<List<AccountPayWay>>() {
            @Override
            public void onSuccess(ResultModel<List<AccountPayWay>> model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getPayWaysSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(model.toString());
                getView().getPayWaysFailed();
            }
        });
    }

    /**
     * callMethod is not sent to the repository; the anonymous callback reads it and returns it to
     * the view with the Alipay order parameters.
     */
    public void aliPayCreateOrder(String cardUserId, int amount, String merchantId, String orderChannel,
                                  final String callMethod) {
        getView().startDialogLoading();
        mAccountPayRepository.alipay(mLt, cardUserId, amount, merchantId, orderChannel,
                new RetrofitCallback<AliPayOrderParams>() {
                    @Override
                    public void onSuccess(ResultModel<AliPayOrderParams> model) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        getView().getAliPayOrderParamSuccess(model.getData(), callMethod);
                    }

                    @Override
                    public void onFailed(ErrorModel model) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        // A failed order creation only shows the error; the view gets no failure
                        // callback from any of the three create-order methods.
                        getView().showToast(model.toString());
                    }
                });
    }

    public void wechatPayCreateOrder(String appId, String cardUserId, int amount, String merchantId,
                                     String orderChannel, final String callMethod) {
        getView().startDialogLoading();
        // Follows the same flow as the Alipay order but also passes appId, first among the
        // repository arguments.
        mAccountPayRepository.wechatPay(mLt, appId, cardUserId, amount, merchantId, orderChannel,
                new RetrofitCallback<WXPayOrderParams>() {
                    @Override
                    public void onSuccess(ResultModel<WXPayOrderParams> model) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        getView().getWXPayOrderParamSuccess(model.getData(), callMethod);
                    }

                    @Override
                    public void onFailed(ErrorModel model) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        getView().showToast(model.toString());
                    }
                });
    }

    public void unionPayCreateOrder(String cardUserId, int amount, String merchantId, String orderChannel,
                                    final String callMethod) {
        getView().startDialogLoading();
        // Follows the same flow for the UnionPay order and answers through
        // getUnionPayOrderParamSuccess with the same callMethod.
        mAccountPayRepository.unionPay(mLt, cardUserId, amount, merchantId, orderChannel,
                new RetrofitCallback<UnionPayOrderParams>() {
                    @Override
                    public void onSuccess(ResultModel<UnionPayOrderParams> model) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        getView().getUnionPayOrderParamSuccess(model.getData(), callMethod);
                    }

                    @Override
                    public void onFailed(ErrorModel model) {
                        if (!isAttached()) return;
                        getView().stopDialogLoading();
                        getView().showToast(model.toString());
                    }
                });
    }

    /**
     * Asks the server whether the order was paid (1) or not (0) and tells the user.
     */
    public void getPayIsSuccess(String orderId) {
        getView().startDialogLoading();
        mAccountPayRepository.getPayIsSuccess(mLt, orderId, new RetrofitCallback<Integer>() {
            @Override
            public void onSuccess(ResultModel<Integer> model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The server data may be absent, and null counts as unpaid for the toast: 1 shows
                // the success text, while 0, 2 or null shows the unpaid text.
                Integer result = model.getData();
                // The null check comes first because comparing a null Integer with 1 would unbox
                // it and throw a NullPointerException.
                getView().showToast(result != null && result == 1
                        ? R.string.notice_recharge_success : R.string.notice_recharge_unpaid);
                // The raw value, including null, still reaches the view, so its getPayIsSuccess
                // handler has to accept null.
                getView().getPayIsSuccess(result);
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(model.toString());
            }
        });
    }
}
