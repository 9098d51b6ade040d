/*
 * Holds one card account's balance snapshot as a Serializable bean. It carries the remaining
 * recharge balance and subsidy, a total, and the unclaimed recharge, subsidy and total amounts,
 * tagged with the card number and card user id. Values only pass through getters and setters, and
 * no method computes or checks one amount from another, so whoever fills the bean decides whether
 * the totals match their parts.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

import java.io.Serializable;

/**
 * 账户和补助余额
 */
public class AccountBalance implements Serializable {

    private float cardLeftBalance;
    private float cardLeftSubsidy;
    private String cardNo;
    /**
     * Set on its own; nothing here adds cardLeftBalance and cardLeftSubsidy into it, so changing
     * either part leaves this value stale until it is set too.
     */
    private float cardTotalMoney;
    private String cardUserId;
    private float unclaimedRechargeBalance;
    private float unclaimedSubsidyBalance;
    /**
     * Likewise independent of the two unclaimed amounts above it.
     */
    private float unclaimedTotalMoney;

    public float getCardLeftBalance() {
        return cardLeftBalance;
    }

    public void setCardLeftBalance(float cardLeftBalance) {
        this.cardLeftBalance = cardLeftBalance;
    }

    public float getCardLeftSubsidy() {
        return cardLeftSubsidy;
    }

    public void setCardLeftSubsidy(float cardLeftSubsidy) {
        this.cardLeftSubsidy = cardLeftSubsidy;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public float getCardTotalMoney() {
        return cardTotalMoney;
    }

    public void setCardTotalMoney(float cardTotalMoney) {
        this.cardTotalMoney = cardTotalMoney;
    }

    public String getCardUserId() {
        return cardUserId;
    }

    public void setCardUserId(String cardUserId) {
        this.cardUserId = cardUserId;
    }

    public float getUnclaimedRechargeBalance() {
        return unclaimedRechargeBalance;
    }

    public void setUnclaimedRechargeBalance(float unclaimedRechargeBalance) {
        this.unclaimedRechargeBalance = unclaimedRechargeBalance;
    }

    public float getUnclaimedSubsidyBalance() {
        return unclaimedSubsidyBalance;
    }

    public void setUnclaimedSubsidyBalance(float unclaimedSubsidyBalance) {
        this.unclaimedSubsidyBalance = unclaimedSubsidyBalance;
    }

    public float getUnclaimedTotalMoney() {
        return unclaimedTotalMoney;
    }

    public void setUnclaimedTotalMoney(float unclaimedTotalMoney) {
        this.unclaimedTotalMoney = unclaimedTotalMoney;
    }
}
