/*
 * Callbacks for the recharge presenter: loading the payment methods, creating an order for each of
 * three channels, and checking whether a paid order went through. Each order callback also carries
 * the method's call mode, which the activity uses for Alipay to choose between in-app and web
 * checkout.
 */
package com.velrizo.cxedu.teacher.ui.consumption.recharge;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountPayWay;
import com.velrizo.cxedu.teacher.enity.accountpay.AliPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.UnionPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.WXPayOrderParams;

import java.util.List;

public interface IRechargeView extends IBaseView, ILoadView {
  void getPayWaysSuccess(List<AccountPayWay> payWay);

  void getPayWaysFailed();

  void getWXPayOrderParamSuccess(WXPayOrderParams wxPayOrderParams, String callMethod);

  void getAliPayOrderParamSuccess(AliPayOrderParams aliPayOrderParams, String callMethod);

  void getUnionPayOrderParamSuccess(UnionPayOrderParams unionPayOrderParams, String callMethod);

  /**
   * Result of the payment check. The activity clears its stored order id whatever the value.
   */
  void getPayIsSuccess(Integer result);
}
