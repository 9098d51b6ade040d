/*
 * Summarizes one day of a card user's spending as float amounts split into the balance part and
 * the subsidy part, plus a total, with the day and its weekday label as strings. It is a
 * Serializable bean with no logic, so totalSpend is only what was set, not a sum computed from the
 * two parts.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

import java.io.Serializable;

public class ConsumptionRecord implements Serializable{

    private String cardUserId;
    private String spendDay;
    private String chsWeek;
    private float spendBalance;
    private float spendSubsidy;
    private float totalSpend;

    public String getCardUserId() {
        return cardUserId;
    }

    public void setCardUserId(String cardUserId) {
        this.cardUserId = cardUserId;
    }

    public String getSpendDay() {
        return spendDay;
    }

    public void setSpendDay(String spendDay) {
        this.spendDay = spendDay;
    }

    public String getChsWeek() {
        return chsWeek;
    }

    public void setChsWeek(String chsWeek) {
        this.chsWeek = chsWeek;
    }

    public float getSpendBalance() {
        return spendBalance;
    }

    public void setSpendBalance(float spendBalance) {
        this.spendBalance = spendBalance;
    }

    public float getSpendSubsidy() {
        return spendSubsidy;
    }

    public void setSpendSubsidy(float spendSubsidy) {
        this.spendSubsidy = spendSubsidy;
    }

    public float getTotalSpend() {
        return totalSpend;
    }

    public void setTotalSpend(float totalSpend) {
        this.totalSpend = totalSpend;
    }
}
