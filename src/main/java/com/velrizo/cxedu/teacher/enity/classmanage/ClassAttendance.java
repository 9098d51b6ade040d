/*
 * Holds a single name and hands it to BaseIndexPinyinBean through getTarget. Because both use the
 * same field, a call to setName also changes the target the base class reads.
 */
package com.velrizo.cxedu.teacher.enity.classmanage;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 班级考勤
 */
public class ClassAttendance extends BaseIndexPinyinBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sorted and indexed by name.
     */
    @Override
    public String getTarget() {
        return name;
    }
}
