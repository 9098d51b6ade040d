/*
 * Teacher entry in a class roster, shown in a pinyin-indexed list and holding identity, contact
 * and teaching details. The list indexes each teacher through getTarget, which returns the
 * teacher's name. isInCharge turns the numeric inCharge flag into a boolean. gender and teachType
 * are kept as raw ints with no mapping in this class.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

public class GradeClassTeacher extends BaseIndexPinyinBean {

    /**
     * teacherId 老师ID
     * teacherName 老师姓名
     * inCharge 是否是班主任
     * subjectNames 负责科目列表
     * teachType 教师类型
     * sno 教师编号
     * headerImage 头像
     * identityTag 特殊身份标识
     * gender 性别
     * telephone 电话
     */
    private String teacherId;
    private String teacherName;
    /**
     * Read by isInCharge, where only 1 means in charge.
     */
    private int inCharge;
    private String subjectNames;
    private int teachType;
    private String sno;
    private String headerImage;
    private String identityTag;
    private int gender;
    private String telephone;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getInCharge() {
        return inCharge;
    }

    public void setInCharge(int inCharge) {
        this.inCharge = inCharge;
    }

    /**
     * Only the value 1 counts. For example, 0, 2 or -1 all give false.
     */
    public boolean isInCharge() {
        return inCharge == 1;
    }

    public String getSubjectNames() {
        return subjectNames;
    }

    public void setSubjectNames(String subjectNames) {
        this.subjectNames = subjectNames;
    }

    public int getTeachType() {
        return teachType;
    }

    public void setTeachType(int teachType) {
        this.teachType = teachType;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getIdentityTag() {
        return identityTag;
    }

    public void setIdentityTag(String identityTag) {
        this.identityTag = identityTag;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns teacherName unchanged, including when it is null, so the list indexes and orders
     * teachers by this name.
     */
    @Override
    public String getTarget() {
        return teacherName;
    }
}
