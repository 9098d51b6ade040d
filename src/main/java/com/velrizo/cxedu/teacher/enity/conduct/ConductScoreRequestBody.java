/*
 * Carries a conduct-score submission: the scoring school, the teacher, the type, group, item and
 * item detail (each as an id and, for most, a name), one score, a remark and an image path,
 * together with a list of students held as nested id/name pairs. Every member is a plain field
 * accessor with no validation, so the caller fills in whatever combination the request needs.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import java.util.List;

/**
 * 操行评分
 */
public class ConductScoreRequestBody {

    private String scoreSchoolId;
    private String scoreSchoolName;
    private String teacherId;
    private String typeId;
    private String typeName;
    private String groupId;
    private String itemId;
    private String itemName;
    private String itemDetailId;
    private String itemDetailName;
    /**
     * A single float score is held at the body level, and the student entries carry no score of
     * their own; the setter accepts any value, including zero and negatives.
     */
    private float score;
    private String remark;
    private String imgPath;
    /**
     * Students listed here carry only an id and a name; the list may be null or empty because
     * nothing checks it.
     */
    private List<ListBean> list;

    public String getScoreSchoolId() {
        return scoreSchoolId;
    }

    public void setScoreSchoolId(String scoreSchoolId) {
        this.scoreSchoolId = scoreSchoolId;
    }

    public String getScoreSchoolName() {
        return scoreSchoolName;
    }

    public void setScoreSchoolName(String scoreSchoolName) {
        this.scoreSchoolName = scoreSchoolName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDetailId() {
        return itemDetailId;
    }

    public void setItemDetailId(String itemDetailId) {
        this.itemDetailId = itemDetailId;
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

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in this
     * body.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One student entry of the submission; both fields are free strings with no checks.
     */
    public static class ListBean {

        private String studentId;
        private String studentName;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }
}
