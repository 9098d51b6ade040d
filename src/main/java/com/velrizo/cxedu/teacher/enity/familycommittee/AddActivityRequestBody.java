/*
 * Collects an activity for a class: class id, title, content, begin and end dates and the
 * publisher's phone number, plus a list of duties. Each duty holds its content text and a list of
 * FamilyCommitteePerson entries. Only setters exist, and they store values and list references as
 * given.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the add-class-activity request: the activity and the duties with their people.
 */
public class AddActivityRequestBody implements Serializable {

    private String gradeClassId;
    private String title;
    private String content;
    private String beginDate;
    private String endDate;
    private String publisherPhoneNumber;
    private List<DutyListBean> dutyList;

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPublisherPhoneNumber(String publisherPhoneNumber) {
        this.publisherPhoneNumber = publisherPhoneNumber;
    }

    public void setDutyList(List<DutyListBean> dutyList) {
        this.dutyList = dutyList;
    }

    /**
     * The class is static and Serializable, so it can be built without an outer instance and
     * serialized with the body; its user list must hold Serializable persons for that to work.
     */
    public static class DutyListBean implements Serializable {

        private String content;
        private List<FamilyCommitteePerson> userList;

        public void setContent(String content) {
            this.content = content;
        }

        public void setUserList(List<FamilyCommitteePerson> userList) {
            this.userList = userList;
        }
    }
}
