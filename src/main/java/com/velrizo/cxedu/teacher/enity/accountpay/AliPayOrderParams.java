package com.velrizo.cxedu.teacher.enity.accountpay;

/**
 * 支付宝下单参数
 */
public class AliPayOrderParams {

    private String orderId;
    /**
     * Signed order string handed to the Alipay SDK (or the H5 pay url).
     */
    private String orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
