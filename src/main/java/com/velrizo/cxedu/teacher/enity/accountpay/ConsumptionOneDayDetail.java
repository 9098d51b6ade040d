/*
 * Models one day of card spending for a card user: the day, its weekday label, a day total and a
 * list of per-transaction entries held as SpendMoneyVosBean. Both the outer class and the nested
 * bean are Serializable, so the whole day, list included, can be serialized together. All amounts
 * are ints. No method sums the entries or checks the day total against them, so the values are
 * kept exactly as set.
 */
package com.velrizo.cxedu.teacher.enity.accountpay;

import java.io.Serializable;
import java.util.List;

/**
 * 一天的消费详情
 */
public class ConsumptionOneDayDetail implements Serializable {

    private String cardUserId;
    private String spendDay;
    private String chsWeek;
    private int totalSpend;
    /**
     * Null until setSpendMoneyVos is called, so readers must guard against null as well as against
     * an empty list.
     */
    private List<SpendMoneyVosBean> spendMoneyVos;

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

    public int getTotalSpend() {
        return totalSpend;
    }

    public void setTotalSpend(int totalSpend) {
        this.totalSpend = totalSpend;
    }

    public List<SpendMoneyVosBean> getSpendMoneyVos() {
        return spendMoneyVos;
    }

    public void setSpendMoneyVos(List<SpendMoneyVosBean> spendMoneyVos) {
        this.spendMoneyVos = spendMoneyVos;
    }

    /**
     * Implements Serializable itself because serializing the outer object also writes each list
     * element, and a non-serializable element would make that fail with NotSerializableException.
     */
    public static class SpendMoneyVosBean implements Serializable {

        private String spendMoneyId;
        private String schoolId;
        private String cardNo;
        /**
         * Each spend amount is paired with the amount remaining after it: spendBalance with
         * remainBalance, and spendSubsidy with remainSubsidy. The pairs are stored rather than
         * computed, so changing one does not update the other.
         */
        private int spendBalance;
        private int remainBalance;
        private int spendSubsidy;
        private int remainSubsidy;
        /**
         * The per-entry total is stored apart from the two spend parts. For example, spendBalance
         * 3 and spendSubsidy 2 do not by themselves make this 5 unless it is set to 5.
         */
        private int totalSpend;
        private String spendTime;
        /**
         * A second time string kept separately from spendTime; neither is parsed or derived from
         * the other here.
         */
        private String simpleSpendTime;
        private String cardUserId;
        private String identityCode;
        private String terminalName;

        public String getSpendMoneyId() {
            return spendMoneyId;
        }

        public void setSpendMoneyId(String spendMoneyId) {
            this.spendMoneyId = spendMoneyId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getSpendBalance() {
            return spendBalance;
        }

        public void setSpendBalance(int spendBalance) {
            this.spendBalance = spendBalance;
        }

        public int getRemainBalance() {
            return remainBalance;
        }

        public void setRemainBalance(int remainBalance) {
            this.remainBalance = remainBalance;
        }

        public int getSpendSubsidy() {
            return spendSubsidy;
        }

        public void setSpendSubsidy(int spendSubsidy) {
            this.spendSubsidy = spendSubsidy;
        }

        public int getRemainSubsidy() {
            return remainSubsidy;
        }

        public void setRemainSubsidy(int remainSubsidy) {
            this.remainSubsidy = remainSubsidy;
        }

        public int getTotalSpend() {
            return totalSpend;
        }

        public void setTotalSpend(int totalSpend) {
            this.totalSpend = totalSpend;
        }

        public String getSpendTime() {
            return spendTime;
        }

        public void setSpendTime(String spendTime) {
            this.spendTime = spendTime;
        }

        public String getSimpleSpendTime() {
            return simpleSpendTime;
        }

        public void setSimpleSpendTime(String simpleSpendTime) {
            this.simpleSpendTime = simpleSpendTime;
        }

        public String getCardUserId() {
            return cardUserId;
        }

        public void setCardUserId(String cardUserId) {
            this.cardUserId = cardUserId;
        }

        public String getIdentityCode() {
            return identityCode;
        }

        public void setIdentityCode(String identityCode) {
            this.identityCode = identityCode;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }
    }
}
