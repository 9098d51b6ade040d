/*
 * Declares the card-account and payment calls. Each method takes a LifecycleTransformer and its
 * arguments, returns nothing, and hands its result to the RetrofitCallback it was given. The calls
 * cover card lookup, balance, recharge and consumption history, payment methods, order creation,
 * payment status and card loss. Each of the three pay methods returns its own order-parameter
 * entity, and getPayIsSuccess takes an order id.
 */
package com.velrizo.cxedu.teacher.http.source;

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
import com.velrizo.cxedu.teacher.http.model.PageModel;

import java.util.List;

public interface AccountPaySource {

    /**
     * Keyed by userId, while the balance and record queries below take cardUserId; both are
     * Strings, so mixing them up still compiles.
     */
    void getUserAllCardInfo(LifecycleTransformer lifecycleTransformer, String userId, final RetrofitCallback<List<CardInfo>> retrofitCallback);

    /**
     * Takes only cardUserId and returns a single AccountBalance entity, not a list.
     */
    void getCardBalanceAndWaitingReceive(LifecycleTransformer lifecycleTransformer, String cardUserId, final RetrofitCallback<AccountBalance> retrofitCallback);

    /**
     * Paged by an int pageIndex, with the records wrapped in a PageModel instead of a plain List.
     */
    void getRechargeRecordList(LifecycleTransformer lifecycleTransformer, String cardUserId, int pageIndex, final RetrofitCallback<PageModel<RechargeRecord>> retrofitCallback);

    /**
     * The argument order is beginDay, cardUserId, endDay, so the card id sits between the two
     * dates; all three are Strings, and a swapped call still compiles.
     */
    void getDayConsumptionRecord(LifecycleTransformer lifecycleTransformer, String beginDay, String cardUserId, String endDay, final RetrofitCallback<List<ConsumptionRecord>> retrofitCallback);

    /**
     * Takes cardUserId and then consumeDate, and returns one ConsumptionOneDayDetail for that date
     * rather than a list.
     */
    void getConsumptionOneDayDetail(LifecycleTransformer lifecycleTransformer, String cardUserId, String consumeDate, final RetrofitCallback<ConsumptionOneDayDetail> retrofitCallback);

    /**
     * Needs no arguments besides the transformer and callback, and yields a List of AccountPayWay.
     */
    void getPayWays(LifecycleTransformer lifecycleTransformer, final RetrofitCallback<List<AccountPayWay>> retrofitCallback);

    /**
     * amount is an int; the order is userId, amount, merchantId, orderChannel, which unionPay
     * shares.
     */
    void alipay(LifecycleTransformer lifecycleTransformer, String userId, int amount,
                String merchantId, String orderChannel, final RetrofitCallback<AliPayOrderParams> retrofitCallback);

    /**
     * Same parameter list as alipay; only the callback's entity type, UnionPayOrderParams,
     * differs.
     */
    void unionPay(LifecycleTransformer lifecycleTransformer, String userId, int amount,
                  String merchantId, String orderChannel, final RetrofitCallback<UnionPayOrderParams> retrofitCallback);

    /**
     * The argument order differs from alipay and unionPay. Here appId comes first, before userId.
     * The Strings swap without a compile error, so match arguments by name.
     */
    void wechatPay(LifecycleTransformer lifecycleTransformer, String appId, String userId, int amount,
                   String merchantId, String orderChannel, final RetrofitCallback<WXPayOrderParams> retrofitCallback);

    /**
     * Takes the order id and returns a plain Integer rather than an entity.
     */
    void getPayIsSuccess(LifecycleTransformer lifecycleTransformer, String orderId, final RetrofitCallback<Integer> retrofitCallback);

    /**
     * type and reason are plain ints and sno is a String, and the callback is raw, so no result
     * type is declared.
     */
    void reportCardLoss(LifecycleTransformer lifecycleTransformer, int type, String sno, int reason, final RetrofitCallback retrofitCallback);

    /**
     * Takes a cardId, whereas reportCardLoss takes sno, so reversing a loss report is not keyed by
     * the same argument.
     */
    void cancelCardLoss(LifecycleTransformer lifecycleTransformer, String cardId, final RetrofitCallback retrofitCallback);
}
