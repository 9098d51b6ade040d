/*
 * A student with id, name and student number; as a BaseIndexPinyinBean it returns name from
 * getTarget.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 学生
 */
public class Student extends BaseIndexPinyinBean {

    private String studentId;
    private String name;
    /**
     * Kept as a String, as given.
     */
    private String sno;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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

    /**
     * Sorted and indexed by name.
     */
    @Override
    public String getTarget() {
        // A null name is returned as null.
        return name;
    }
}
