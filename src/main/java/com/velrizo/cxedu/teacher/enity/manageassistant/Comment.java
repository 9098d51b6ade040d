/*
 * Flat record of one given comment: who gave it and when, the school and class, the student or
 * group it targets, and the template it came from with its type, score and picture url. Callers
 * fill it through setters before sending. createTime has only a getter, so it is filled only when
 * a comment is read back.
 */
package com.velrizo.cxedu.teacher.enity.manageassistant;

import java.io.Serializable;

/**
 * One comment given to a student or a group from a comment template; also the body of the
 * comment request.
 */
public class Comment implements Serializable {

    private String createUserId;
    private String createUserName;
    private String createTime;
    private String schoolId;
    private String gradeClassId;
    /**
     * A comment aims at either a student or a group; the two id and name pairs are separate
     * fields, and whichever pair is not set stays null.
     */
    private String studentId;
    private String studentName;
    private String teamId;
    private String teamName;
    private String templateId;
    private String templateName;
    /**
     * 0 = praise, 1 = deduction.
     */
    private int type;
    /**
     * Points of the comment; like type it stays 0 when never set, so an unset comment reads as
     * praise worth 0.
     */
    private int score;
    private String url;

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
