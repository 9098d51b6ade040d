/*
 * Summarises one class task: its id, name, notice, class names, a day-of-week string, an
 * attachment count and two day counts. Each value sits behind a plain getter and setter.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

/**
 * 班级任务
 */
public class ClassTask {

    private String classTaskId;
    private String name;
    private String notice;
    /**
     * All class names come as one string rather than a list, and this class never splits it.
     */
    private String gradeClassNames;
    private String dayOfWeek;
    /**
     * The count is held apart from any attachment list, so it is simply whatever value was set.
     */
    private int attachmentCounts;
    /**
     * processDays and totalDays are independent ints defaulting to 0, and no check keeps
     * processDays within totalDays. A caller dividing, for example, 3 by a totalDays of 0 with int
     * arithmetic would get an ArithmeticException without its own guard.
     */
    private int processDays;
    private int totalDays;

    public String getClassTaskId() {
        return classTaskId;
    }

    public void setClassTaskId(String classTaskId) {
        this.classTaskId = classTaskId;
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

    public String getGradeClassNames() {
        return gradeClassNames;
    }

    public void setGradeClassNames(String gradeClassNames) {
        this.gradeClassNames = gradeClassNames;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getAttachmentCounts() {
        return attachmentCounts;
    }

    public void setAttachmentCounts(int attachmentCounts) {
        this.attachmentCounts = attachmentCounts;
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
}
