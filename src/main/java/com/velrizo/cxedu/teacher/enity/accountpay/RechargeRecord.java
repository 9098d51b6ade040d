/*
 * Records one change to a card account. It carries the balance and subsidy deltas, the amounts
 * after the change, the recharge amount, a numeric change category, a remark and a time string. It
 * is a Serializable bean whose getters and setters only pass values through, and none of the
 * after-change totals is computed from the deltas.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

import java.io.Serializable;

/**
 * 充值记录实体类
 */
public class RechargeRecord implements Serializable{
    /**
     * 变动金额
     */
    private float balanceChange;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 卡充值记录ID
     */
    private String cardRechargeRecordId;
    /**
     * 卡户ID
     */
    private String cardUserId;
    /**
     * 变动原因
     */
    private String changeRemark;
    /**
     * 变动时间
     */
    private String changeTime;
    /**
     * 变动类别
     */
    private int changeType;
    /**
     * 学校id
     */
    private String schoolId;
    /**
     * 补助变动
     */
    private float subsidyChange;
    /**
     * 变动后充值余额
     */
    private float totalBalance;
    /**
     * 变动后的补助余额
     */
    private float totalSubsidy;
    /**
     * 充值金额
     */
    private float rechargeMoney;

    public float getBalanceChange() {
        return balanceChange;
    }

    public void setBalanceChange(float balanceChange) {
        this.balanceChange = balanceChange;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardRechargeRecordId() {
        return cardRechargeRecordId;
    }

    public void setCardRechargeRecordId(String cardRechargeRecordId) {
        this.cardRechargeRecordId = cardRechargeRecordId;
    }

    public String getCardUserId() {
        return cardUserId;
    }

    public void setCardUserId(String cardUserId) {
        this.cardUserId = cardUserId;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public void setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
    }

    /**
     * The time is an unparsed string, so ordering records by it depends on the format the producer
     * uses.
     */
    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * The category is a bare int with no constants or checks in this class, so any value is
     * accepted, including 0 for a record whose type was never set.
     */
    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public float getSubsidyChange() {
        return subsidyChange;
    }

    public void setSubsidyChange(float subsidyChange) {
        this.subsidyChange = subsidyChange;
    }

    /**
     * Returned as stored. For example, a balanceChange of 10 does not move this value; it changes
     * only through setTotalBalance.
     */
    public float getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    public float getTotalSubsidy() {
        return totalSubsidy;
    }

    public void setTotalSubsidy(float totalSubsidy) {
        this.totalSubsidy = totalSubsidy;
    }

    /**
     * rechargeMoney is kept apart from balanceChange, and nothing here requires the two to be
     * equal.
     */
    public float getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(float rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }
}
