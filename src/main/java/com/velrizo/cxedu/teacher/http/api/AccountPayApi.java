package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.accountpay.AccountBalance;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountPayWay;
import com.velrizo.cxedu.teacher.enity.accountpay.AliPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.CardInfo;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionOneDayDetail;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;
import com.velrizo.cxedu.teacher.enity.accountpay.RechargeRecord;
import com.velrizo.cxedu.teacher.enity.accountpay.UnionPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.WXPayOrderParams;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 一卡通支付
 */
public interface AccountPayApi {

    // 获取支付方式
    @POST("pay/payment/findPaymentChannels")
    Observable<ResultModel<List<AccountPayWay>>> getPayWays(
            @QueryMap RequestParams requestParams);

    //支付宝支付
    @POST("pay/alipay/createPayOrder")
    Observable<ResultModel<AliPayOrderParams>> alipay(
            @QueryMap RequestParams requestParams);

    //微信支付
    @POST("pay/wxpay/createPayOrder")
    Observable<ResultModel<WXPayOrderParams>> wechatPay(
            @QueryMap RequestParams requestParams);

    //银联支付
    @POST("pay/unionpay/createPayOrder")
    Observable<ResultModel<UnionPayOrderParams>> unionPay(
            @QueryMap RequestParams requestParams);

    //查询用户支付是否成功
    @POST("pay/payment/isOrderHasPay")
    Observable<ResultModel<Integer>> getPayIsSuccess(
            @QueryMap RequestParams requestParams);

    //获取账户余额，待到账
    @POST("hw/card/cardUser/findUserCardBalanceAndUnclaimedMoney")
    Observable<ResultModel<AccountBalance>> getCardBalanceAndWaitingReceive(
            @QueryMap RequestParams requestParams);

    //充值记录查询
    @POST("pay/cardUserAccount/pageRechargeRecord")
    Observable<ResultModel<PageModel<RechargeRecord>>> getRechargeRecordList(
            @QueryMap RequestParams requestParams);

    //获取每日消费记录
    @POST("hw/spendMoney/daySpendSummay")
    Observable<ResultModel<List<ConsumptionRecord>>> getDayConsumptionRecord(
            @QueryMap RequestParams requestParams);

    //获取每日消费详情
    @POST("hw/spendMoney/findCardUserSomeDaySpends")
    Observable<ResultModel<ConsumptionOneDayDetail>> getConsumptionOneDayDetail(
            @QueryMap RequestParams requestParams);

    //获取用户所有绑定的卡的卡片信息
    @POST("hw/card/findCardAndUserInfo")
    Observable<ResultModel<List<CardInfo>>> getUserAllCardInfo(
            @QueryMap RequestParams requestParams);

    //挂失一卡通
    @POST("hw/card/lossCardOfMy")
    Observable<ResultModel> reportCardLoss(
            @QueryMap RequestParams requestParams);

    //取消挂失一卡通
    @POST("hw/card/cancelLossCard")
    Observable<ResultModel> cancelCardLoss(
            @QueryMap RequestParams requestParams);

}
