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

/**
 * Card and payment requests. Every method returns void: the result comes back through the
 * RetrofitCallback, and the LifecycleTransformer lets the request be bound to the caller's
 * lifecycle.
 */
public interface AccountPaySource {

    void getUserAllCardInfo(LifecycleTransformer lifecycleTransformer, String userId, final RetrofitCallback<List<CardInfo>> retrofitCallback);

    void getCardBalanceAndWaitingReceive(LifecycleTransformer lifecycleTransformer, String cardId, final RetrofitCallback<AccountBalance> retrofitCallback);

    void getRechargeRecordList(LifecycleTransformer lifecycleTransformer, String cardId, int pageIndex, final RetrofitCallback<PageModel<RechargeRecord>> retrofitCallback);

    void getDayConsumptionRecord(LifecycleTransformer lifecycleTransformer, String cardId, String consumeDateStart, String consumeDateEnd, final RetrofitCallback<List<ConsumptionRecord>> retrofitCallback);

    void getConsumptionOneDayDetail(LifecycleTransformer lifecycleTransformer, String cardId, String consumeDate, final RetrofitCallback<ConsumptionOneDayDetail> retrofitCallback);

    void getPayWays(LifecycleTransformer lifecycleTransformer, final RetrofitCallback<List<AccountPayWay>> retrofitCallback);

    void alipay(LifecycleTransformer lifecycleTransformer, String userId, int amount,
                String subject, String cmdOrderNo, final RetrofitCallback<AliPayOrderParams> retrofitCallback);

    void unionPay(LifecycleTransformer lifecycleTransformer, String userId, int amount,
                  String subject, String cmdOrderNo, final RetrofitCallback<UnionPayOrderParams> retrofitCallback);

    /**
     * The argument order differs from alipay and unionPay. Here cmdOrderNo comes before amount,
     * and cardId sits between amount and subject. The Strings swap without a compile error, so
     * match arguments by name.
     */
    void wechatPay(LifecycleTransformer lifecycleTransformer, String userId, String cmdOrderNo, int amount,
                   String cardId, String subject, final RetrofitCallback<WXPayOrderParams> retrofitCallback);

    /**
     * Takes the same kind of cmdOrderNo as the pay calls and returns a plain Integer rather than
     * an entity.
     */
    void getPayIsSuccess(LifecycleTransformer lifecycleTransformer, String cmdOrderNo, final RetrofitCallback<Integer> retrofitCallback);

    /**
     * This uses a raw RetrofitCallback, so only success or failure comes back. The type and reason
     * arguments are plain ints.
     */
    void reportCardLoss(LifecycleTransformer lifecycleTransformer, int type, String cardId, int reason, final RetrofitCallback retrofitCallback);

    void cancelCardLoss(LifecycleTransformer lifecycleTransformer, String cardId, final RetrofitCallback retrofitCallback);
}
