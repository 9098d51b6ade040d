/*
 * UnionPay order parameters: the app's order id paired with the tn. Both are plain strings with no
 * checks.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

/**
 * 银联下单参数
 */
public class UnionPayOrderParams {

    private String orderId;
    /**
     * UnionPay transaction number.
     */
    private String tn;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
