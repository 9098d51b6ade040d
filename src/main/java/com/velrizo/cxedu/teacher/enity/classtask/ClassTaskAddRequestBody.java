/*
 * Assembles the data for publishing a class task: a template id, name, notice, attachment URLs,
 * target classes as GradeClassesBean entries, begin and end dates, an int frequency, a list of
 * weekday numbers and a reminder time. All values pass through plain setters with no checks, and
 * lists are kept by reference. Each GradeClassesBean groups a grade id, a class id and a class
 * name for one target class.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

import java.util.List;

/**
 * 发布班级任务
 */
public class ClassTaskAddRequestBody {

    private String taskTemplateId;
    private String name;
    private String notice;
    private List<String> attachmentUrls;
    private List<GradeClassesBean> gradeClasses;
    /**
     * Both dates are raw strings. The class neither parses them nor checks that beginDate comes
     * before endDate.
     */
    private String beginDate;
    private String endDate;
    /**
     * frequency and weekDays are set separately and nothing here links them, so any rule relating
     * them is left to the caller.
     */
    private int frequency;
    /**
     * A boxed Integer list, so it may contain null elements as well as being null itself. No range
     * check limits the values.
     */
    private List<Integer> weekDays;
    /**
     * Stored as a raw string with no format check.
     */
    private String remindTime;

    public String getTaskTemplateId() {
        return taskTemplateId;
    }

    public void setTaskTemplateId(String taskTemplateId) {
        this.taskTemplateId = taskTemplateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<String> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<String> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }

    public List<GradeClassesBean> getGradeClasses() {
        return gradeClasses;
    }

    public void setGradeClasses(List<GradeClassesBean> gradeClasses) {
        this.gradeClasses = gradeClasses;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<Integer> weekDays) {
        this.weekDays = weekDays;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * Static nested bean, one per target class. Its three strings are independent, and none is
     * derived from another.
     */
    public static class GradeClassesBean {

        private String gradeId;
        private String gradeClassId;
        private String gradeClassName;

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

        public String getGradeClassName() {
            return gradeClassName;
        }

        public void setGradeClassName(String gradeClassName) {
            this.gradeClassName = gradeClassName;
        }
    }
}
