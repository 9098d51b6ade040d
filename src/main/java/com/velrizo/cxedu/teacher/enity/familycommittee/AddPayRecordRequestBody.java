/*
 * Carries one new class fund record from the app to the server: the class and activity it belongs
 * to, the amount and direction, a reason, attached URLs and the people it covers. The fields can
 * only be set, never read back, so the object is built field by field and then handed whole to the
 * request.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the add-pay-record request. money is the amount each person pays; type is 1 for income
 * and 2 for payment, as the class fund records hold it.
 */
public class AddPayRecordRequestBody implements Serializable {

    private String gradeClassId;
    private String jobId;
    private String jobTitle;
    private float money;
    private int type;
    private String reason;
    private List<String> urlList;
    private List<MoneyUserListBean> moneyUserList;

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setMoneyUserList(List<MoneyUserListBean> moneyUserList) {
        this.moneyUserList = moneyUserList;
    }

    /**
     * Names one person the record covers. Id and name are set separately, so both must be set for
     * a full entry.
     */
    public static class MoneyUserListBean implements Serializable {

        private String userId;
        private String userName;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
