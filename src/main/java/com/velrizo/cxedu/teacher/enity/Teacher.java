/*
 * Holds one teacher's identity and contact fields as plain mutable data with no checks, so any
 * field may be null until set. Through the inherited pinyin-index base class it hands over name as
 * the target string that base class works from.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 老师
 */
public class Teacher extends BaseIndexPinyinBean {

    private String teacherId;
    private String name;
    private String sno;
    private String telephone;
    private String schoolName;
    private String groupName;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Sorted and indexed by name.
     */
    @Override
    public String getTarget() {
        // Whatever the base class does with the target, a teacher whose name was never set gives
        // it null here.
        return name;
    }
}
