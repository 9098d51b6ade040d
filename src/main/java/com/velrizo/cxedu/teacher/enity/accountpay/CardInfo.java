/*
 * Campus card record linking a card number to an sno, with an int status.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

/**
 * 一卡通
 */
public class CardInfo {

    private String cardNo;
    private String sno;
    /**
     * -1 = reported lost.
     */
    private int cardStatus;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }
}
