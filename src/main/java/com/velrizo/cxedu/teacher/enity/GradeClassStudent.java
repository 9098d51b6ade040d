/*
 * A student of a class with id, name, student number, image, telephone, an int resident value, and
 * grade and class ids. It extends BaseIndexPinyinBean and returns name from getTarget, which gives
 * the base class the text it works with.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 班级学生
 */
public class GradeClassStudent extends BaseIndexPinyinBean {

    private String studentId;
    private String name;
    /**
     * Kept as a String, so leading zeros or letters survive.
     */
    private String sno;
    private String studentImage;
    private String telephone;
    /**
     * An int that is 0 when absent; nothing here limits it to two values.
     */
    private int resident;
    private String gradeId;
    private String gradeClassId;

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

    public String getStudentImage() {
        return studentImage;
    }

    public void setStudentImage(String studentImage) {
        this.studentImage = studentImage;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getResident() {
        return resident;
    }

    public void setResident(int resident) {
        this.resident = resident;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    /**
     * Sorted and indexed by name.
     */
    @Override
    public String getTarget() {
        // Returned as it is, so a student with a null name gives a null target.
        return name;
    }
}
