/*
 * Holds one OA application row as plain fields plus an ordered list of key/value summary pairs.
 * Both the class and its nested SummaryKeyValueBean implement Serializable, so a whole row can be
 * serialized along with its summary. ApprovalModel inherits all of this unchanged.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

import java.io.Serializable;
import java.util.List;

/**
 * 我发起的 OA 流程
 */
public class ApplyModel implements Serializable {

    private String id;
    private String title;
    private String applyType;
    /**
     * This is display text paired with applyType; neither is derived from the other here, so both
     * must be set.
     */
    private String applyTypeText;
    /**
     * Kept as a String, so compare status values as text with equals, not as numbers.
     */
    private String auditStatus;
    /**
     * The getter returns this same list, not a copy. For serialization to succeed, the list
     * instance itself must also be serializable.
     */
    private List<SummaryKeyValueBean> summaryKeyValues;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyTypeText() {
        return applyTypeText;
    }

    public void setApplyTypeText(String applyTypeText) {
        this.applyTypeText = applyTypeText;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<SummaryKeyValueBean> getSummaryKeyValues() {
        return summaryKeyValues;
    }

    public void setSummaryKeyValues(List<SummaryKeyValueBean> summaryKeyValues) {
        this.summaryKeyValues = summaryKeyValues;
    }

    public static class SummaryKeyValueBean implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
