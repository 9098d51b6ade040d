/*
 * Holds an approval action as a Serializable value: parentMoneyApplyId, an int isApproval flag,
 * text content and a user list, with plain getters and setters and no validation.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

public class ApprovalRequestBody implements Serializable {
    private String parentMoneyApplyId;

    private int isApproval;

    private String content;

    /**
     * Typed List<?>, so any element type is accepted, and code reading it must cast each element
     * itself.
     */
    private List<?> usrList;

    public String getParentMoneyApplyId() {
        return parentMoneyApplyId;
    }

    public void setParentMoneyApplyId(String parentMoneyApplyId) {
        this.parentMoneyApplyId = parentMoneyApplyId;
    }

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<?> getUsrList() {
        return usrList;
    }

    public void setUsrList(List<?> usrList) {
        this.usrList = usrList;
    }
}
