/*
 * A key/value leave type for IBottomListPickerModel; generateShowText returns value, so the label
 * comes from value while key stays available through getKey.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

import com.velrizo.cxedu.teacher.widget.dialog.IBottomListPickerModel;

/**
 * 请假类型
 */
public class ApplyApprovalLeaveType implements IBottomListPickerModel {

    /**
     * generateShowText ignores key, so two entries with the same value show identical text.
     */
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

    @Override
    public String generateShowText() {
        return value;
    }
}
