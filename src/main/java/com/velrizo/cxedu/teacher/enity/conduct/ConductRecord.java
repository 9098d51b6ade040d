/*
 * Holds one conduct score entry as names rather than ids: student, teacher, type, item and item
 * detail, plus the score, a remark, an image path and the creation time as a string. It has no
 * logic: each getter returns its field as stored and each setter overwrites it, so nulls pass
 * through unchanged.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import java.io.Serializable;

/**
 * 操行评分记录
 */
public class ConductRecord implements Serializable {

    private String studentName;
    private String teacherName;
    private String typeName;
    private String itemName;
    private String itemDetailName;
    /**
     * The score is a float, so fractional points are kept, and no range or sign is enforced here.
     */
    private float score;
    private String remark;
    private String imgPath;
    /**
     * The creation time is kept as a string, so this class does no date parsing or format check.
     */
    private String createTime;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDetailName() {
        return itemDetailName;
    }

    public void setItemDetailName(String itemDetailName) {
        this.itemDetailName = itemDetailName;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
