/*
 * Turns each account and payment request (balances, consumption and recharge records, top-up
 * orders, payment status, card info and card loss) into a RequestParams map. It hands that map,
 * with the caller's lifecycle transformer and callback, to the shared RetrofitManager together
 * with AccountPayApi. No method returns anything; results, typed by each callback's generic
 * parameter, arrive only through the callback. getInstance caches one instance in a static field,
 * so every later getInstance call shares the RetrofitManager obtained with the first Context.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountBalance;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountPayWay;
import com.velrizo.cxedu.teacher.enity.accountpay.AliPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.CardInfo;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionOneDayDetail;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;
import com.velrizo.cxedu.teacher.enity.accountpay.RechargeRecord;
import com.velrizo.cxedu.teacher.enity.accountpay.UnionPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.WXPayOrderParams;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.AccountPayApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.AccountPaySource;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

@SuppressWarnings("unchecked")
public class AccountPayRepository implements AccountPaySource {
    /**
     * Lazily filled by getInstance and never cleared, so the instance and the Context it holds
     * stay alive as long as the class does.
     */
    private static AccountPayRepository mRepository;
    /**
     * Comes from RetrofitManager.getInstance with the same Context and performs every request
     * below.
     */
    private RetrofitManager mRetrofitManager;
    private Context mContext;

    /**
     * Public, so code calling it directly gets a separate instance outside the cached one.
     */
    public AccountPayRepository(Context context) {
        mRetrofitManager = RetrofitManager.getInstance(context);
        mContext = context;
    }

    /**
     * Builds the instance only on the first call; later calls return it and ignore their context
     * argument.
     */
    public static AccountPayRepository getInstance(Context context) {
        if (mRepository == null) {
            mRepository = new AccountPayRepository(context);
        }
        return mRepository;
    }

    /**
     * Sends the card user id alone; the callback is typed to receive an AccountBalance.
     */
    @Override
    public void getCardBalanceAndWaitingReceive(LifecycleTransformer lifecycleTransformer, String cardUserId, RetrofitCallback<AccountBalance> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("cardUserId", cardUserId),
                callback
        );
    }


    /**
     * beginDay and endDay bound the range of daily records and are passed through as strings with
     * no parsing or checking here; the put order differs from the parameter order, which a map
     * does not care about.
     */
    @Override
    public void getDayConsumptionRecord(LifecycleTransformer lifecycleTransformer, String beginDay, String cardUserId,String endDay , RetrofitCallback<List<ConsumptionRecord>> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("beginDay",beginDay)
                        .put("cardUserId", cardUserId)
                        .put("endDay",endDay),
                callback
        );
    }

    /**
     * Pages recharge records: the single id goes under the key cardUserIds, the page size is fixed
     * at AppConstant.PAGE_LIMIT, and only page varies between calls for the same user.
     */
    @Override
    public void getRechargeRecordList(LifecycleTransformer lifecycleTransformer, String cardUserId, int page, RetrofitCallback<PageModel<RechargeRecord>> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("cardUserIds", cardUserId)
                        .put("limit", AppConstant.PAGE_LIMIT)
                        .put("page", page),
                callback
        );
    }


    /**
     * Of the three top-up order calls, this one alone adds appId; merchantId is sent under the key
     * paymentMerchantId and orderMoney as an int, in whatever unit the caller uses.
     */
    @Override
    public void wechatPay(LifecycleTransformer lifecycleTransformer, String appId, String cardUserId, int orderMoney, String merchantId, String orderChannel , RetrofitCallback<WXPayOrderParams> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("paymentMerchantId", merchantId)
                        .put("appId", appId)
                        .put("cardUserId",cardUserId)
                        .put("orderMoney",orderMoney)
                        .put("orderChannel",orderChannel),
                callback
        );
    }

    /**
     * Same keys as wechatPay without appId; the callback expects AliPayOrderParams.
     */
    @Override
    public void alipay(LifecycleTransformer lifecycleTransformer, String cardUserId, int orderMoney, String merchantId, String orderChannel, RetrofitCallback<AliPayOrderParams> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("paymentMerchantId", merchantId)
                        .put("cardUserId",cardUserId)
                        .put("orderMoney",orderMoney)
                        .put("orderChannel",orderChannel),
                callback
        );
    }

    @Override
    public void unionPay(LifecycleTransformer lifecycleTransformer, String cardUserId, int orderMoney, String merchantId, String orderChannel , RetrofitCallback<UnionPayOrderParams> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("paymentMerchantId", merchantId)
                        .put("cardUserId",cardUserId)
                        .put("orderMoney",0.01)
                        .put("orderChannel",orderChannel),
                callback
        );
    }

    /**
     * Sends an empty parameter map; the callback receives the list of AccountPayWay entries.
     */
    @Override
    public void getPayWays(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<AccountPayWay>> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create(), callback);
    }

    /**
     * Looks up one order by orderId; the outcome comes back as an Integer that this class does not
     * interpret.
     */
    @Override
    public void getPayIsSuccess(LifecycleTransformer lifecycleTransformer, String orderId, RetrofitCallback<Integer> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("orderId",orderId), callback);
    }

    /**
     * Uses a single someDay string rather than the begin/end range of getDayConsumptionRecord.
     */
    @Override
    public void getConsumptionOneDayDetail(LifecycleTransformer lifecycleTransformer, String cardUserId, String someDay, RetrofitCallback<ConsumptionOneDayDetail> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("cardUserId",cardUserId)
                        .put("someDay",someDay),
                callback
        );
    }

    /**
     * Sends the single id under cardUserIds, the same key the recharge record query uses.
     */
    @Override
    public void getUserAllCardInfo(LifecycleTransformer lifecycleTransformer, String cardUserId, RetrofitCallback<List<CardInfo>> callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("cardUserIds",cardUserId),
                callback
        );
    }

    /**
     * Sends lossChannel and sno as the map; the raw RetrofitCallback carries no typed result.
     */
    @Override
    public void reportCardLoss(LifecycleTransformer lifecycleTransformer, int lossChannel, String sno, int role, RetrofitCallback callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("lossChannel",lossChannel)
                        .put("sno",sno)
                , callback);
    }

    /**
     * Identifies the card by cardNo, whereas reportCardLoss identifies it by sno.
     */
    @Override
    public void cancelCardLoss(LifecycleTransformer lifecycleTransformer, String cardNo, RetrofitCallback callback) {
        mRetrofitManager.call(AccountPayApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("cardNo",cardNo)
                , callback);
    }
}
