/*
 * Groups a teacher's classes into two lists of the same nested bean type: one for the classes
 * taught and one for the classes led. Both the outer type and the bean implement Serializable.
 * Each bean shows its className in a bottom list picker. Beans compare by gradeClassId alone, so
 * list lookups such as contains or indexOf find an entry by its id even when its other fields
 * differ.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.dialog.IBottomListPickerModel;

import java.io.Serializable;
import java.util.List;

/**
 * 老师任教和负责的班级
 */
public class TeacherAboutGradeClass implements Serializable {

    /**
     * All classes the teacher teaches.
     */
    private List<TeachGradeClassesBean> teachGradeClasses;
    /**
     * Classes the teacher is head teacher of.
     */
    private List<TeachGradeClassesBean> changeGradeClasses;

    public List<TeachGradeClassesBean> getTeachGradeClasses() {
        return teachGradeClasses;
    }

    public void setTeachGradeClasses(List<TeachGradeClassesBean> teachGradeClasses) {
        this.teachGradeClasses = teachGradeClasses;
    }

    public List<TeachGradeClassesBean> getChangeGradeClasses() {
        return changeGradeClasses;
    }

    public void setChangeGradeClasses(List<TeachGradeClassesBean> changeGradeClasses) {
        this.changeGradeClasses = changeGradeClasses;
    }

    /**
     * One class entry, used in both lists of the outer class. Equality ignores every field but
     * gradeClassId, so the same class can appear in both lists with different inCharge values and
     * still count as equal.
     */
    public static class TeachGradeClassesBean implements Serializable, IBottomListPickerModel {

        private String gradeClassId;
        private String className;
        private boolean inCharge;
        private GradeCountStatistics gradeCountStatistics;

        public String getGradeClassId() {
            return gradeClassId;
        }

        public void setGradeClassId(String gradeClassId) {
            this.gradeClassId = gradeClassId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public boolean isInCharge() {
            return inCharge;
        }

        public void setInCharge(boolean inCharge) {
            this.inCharge = inCharge;
        }

        public GradeCountStatistics getGradeCountStatistics() {
            return gradeCountStatistics;
        }

        public void setGradeCountStatistics(GradeCountStatistics gradeCountStatistics) {
            this.gradeCountStatistics = gradeCountStatistics;
        }

        @Override
        public String generateShowText() {
            // A null className gives null picker text.
            return className;
        }

        /**
         * Equal when gradeClassId is equal, so a copy read back from the cache matches its entry in the list.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TeachGradeClassesBean that = (TeachGradeClassesBean) o;
            // Two beans whose gradeClassId is null on both sides count as equal, which matches
            // hashCode returning 0 for a null id.
            return gradeClassId != null ? gradeClassId.equals(that.gradeClassId) : that.gradeClassId == null;
        }

        @Override
        public int hashCode() {
            // The hash uses only gradeClassId, so it stays consistent with equals. Changing the id
            // after a bean has been put into a HashSet, or used as a HashMap key, means the entry
            // can no longer be found there.
            return gradeClassId != null ? gradeClassId.hashCode() : 0;
        }
    }
}
