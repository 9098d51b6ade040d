/*
 * Describes one class task in detail: name, notice, a template image, class names, a frequency
 * text, attachment URLs, overall day counts and a list of TaskDatesBean entries, one per task
 * date. Each TaskDatesBean holds a date string, its display text, an int status, and counts of
 * submitted and total students. All members are plain getters and setters, so the caller must work
 * out any totals or percentages from these fields.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

import java.util.List;

/**
 * 班级任务详情
 */
public class ClassTaskDetail {

    private String name;
    private String notice;
    private String taskTemplateImage;
    private String gradeClassNames;
    /**
     * Held as text, unlike the int frequency in ClassTaskAddRequestBody, and no conversion between
     * the two is done here.
     */
    private String frequencyInfo;
    private List<String> attachmentUrls;
    /**
     * Stored exactly as set. With processDays 4 and totalDays 10 a caller would show 4 of 10, and
     * a totalDays of 0 needs a guard before any division.
     */
    private int processDays;
    private int totalDays;
    private List<TaskDatesBean> taskDates;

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

    public String getTaskTemplateImage() {
        return taskTemplateImage;
    }

    public void setTaskTemplateImage(String taskTemplateImage) {
        this.taskTemplateImage = taskTemplateImage;
    }

    public String getGradeClassNames() {
        return gradeClassNames;
    }

    public void setGradeClassNames(String gradeClassNames) {
        this.gradeClassNames = gradeClassNames;
    }

    public String getFrequencyInfo() {
        return frequencyInfo;
    }

    public void setFrequencyInfo(String frequencyInfo) {
        this.frequencyInfo = frequencyInfo;
    }

    public List<String> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<String> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }

    public int getProcessDays() {
        return processDays;
    }

    public void setProcessDays(int processDays) {
        this.processDays = processDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public List<TaskDatesBean> getTaskDates() {
        return taskDates;
    }

    public void setTaskDates(List<TaskDatesBean> taskDates) {
        this.taskDates = taskDates;
    }

    /**
     * Static nested bean for a single date. taskDate and taskDateInfo are set separately, so
     * nothing ensures the info text matches the date.
     */
    public static class TaskDatesBean {

        private String taskDate;
        private String taskDateInfo;
        /**
         * Raw int with no named values here, and it reads 0 until set.
         */
        private int taskStatus;
        /**
         * submitStudent and totalStudent are independent ints, and no check keeps submitted at or
         * below total, so a pair such as 30 of 0 can be stored.
         */
        private int submitStudent;
        private int totalStudent;

        public String getTaskDate() {
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public String getTaskDateInfo() {
            return taskDateInfo;
        }

        public void setTaskDateInfo(String taskDateInfo) {
            this.taskDateInfo = taskDateInfo;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public int getSubmitStudent() {
            return submitStudent;
        }

        public void setSubmitStudent(int submitStudent) {
            this.submitStudent = submitStudent;
        }

        public int getTotalStudent() {
            return totalStudent;
        }

        public void setTotalStudent(int totalStudent) {
            this.totalStudent = totalStudent;
        }
    }
}
