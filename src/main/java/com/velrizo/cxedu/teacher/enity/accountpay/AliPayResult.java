package com.velrizo.cxedu.teacher.enity.accountpay;

import java.util.Map;

/**
 * 支付宝支付结果 ("9000" = success)
 */
public class AliPayResult {

    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public AliPayResult() {
    }

    /**
     * Reads resultStatus from the map returned by the Alipay SDK's payV2. A null map leaves it null.
     */
    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }
}
