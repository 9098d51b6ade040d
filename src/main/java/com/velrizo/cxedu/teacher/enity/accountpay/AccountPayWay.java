/*
 * Describes one payment option: a merchant id and name, the pay type and call method each as a
 * code plus a display string, and a web pay URL. It extends BaseCheckModel and is passed between
 * Android components as a Parcelable. writeToParcel writes the seven strings, the Parcel
 * constructor reads them back, and CREATOR hands that constructor to the framework.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * 支付方式实体类
 */
public class AccountPayWay extends BaseCheckModel {

    private String paymentMerchantId;
    private String merchantName;
    private String payType;
    private String payTypeChs;
    private String callMethod;
    private String callMethodChs;
    private String wxpayWapUrl;

    public String getPaymentMerchantId() {
        return paymentMerchantId;
    }

    public void setPaymentMerchantId(String paymentMerchantId) {
        this.paymentMerchantId = paymentMerchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeChs() {
        return payTypeChs;
    }

    public void setPayTypeChs(String payTypeChs) {
        this.payTypeChs = payTypeChs;
    }

    public String getCallMethod() {
        return callMethod;
    }

    public void setCallMethod(String callMethod) {
        this.callMethod = callMethod;
    }

    public String getCallMethodChs() {
        return callMethodChs;
    }

    public void setCallMethodChs(String callMethodChs) {
        this.callMethodChs = callMethodChs;
    }

    public String getWxpayWapUrl() {
        return wxpayWapUrl;
    }

    public void setWxpayWapUrl(String wxpayWapUrl) {
        this.wxpayWapUrl = wxpayWapUrl;
    }

    @Override
    public int describeContents() {
        // Zero flags that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Writes the fields in a fixed order, and the Parcel constructor reads them in that same
     * order; adding, removing or reordering a field in one place without the other shifts every
     * later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMerchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.payType);
        dest.writeString(this.payTypeChs);
        dest.writeString(this.callMethod);
        dest.writeString(this.callMethodChs);
        dest.writeString(this.wxpayWapUrl);
    }

    /**
     * Leaves every field null, so callers fill the object through the setters.
     */
    public AccountPayWay() {
    }

    protected AccountPayWay(Parcel in) {
        this.paymentMerchantId = in.readString();
        this.merchantName = in.readString();
        this.payType = in.readString();
        this.payTypeChs = in.readString();
        this.callMethod = in.readString();
        this.callMethodChs = in.readString();
        this.wxpayWapUrl = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<AccountPayWay> CREATOR = new Parcelable.Creator<AccountPayWay>() {
        @Override
        public AccountPayWay createFromParcel(Parcel source) {
            return new AccountPayWay(source);
        }

        @Override
        public AccountPayWay[] newArray(int size) {
            return new AccountPayWay[size];
        }
    };
}
