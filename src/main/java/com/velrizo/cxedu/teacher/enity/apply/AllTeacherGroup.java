/*
 * Wraps the list of teachers offered when picking approvers. Each entry carries a display name
 * plus two UI flags, add and checked, which are plain mutable booleans with no link to each other.
 */
package com.velrizo.cxedu.teacher.enity.apply;

import java.util.List;

/**
 * 全部老师分组 (审批人选择)
 */
public class AllTeacherGroup {

    private List<TeachersBean> teachers;

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public static class TeachersBean {

        private String userName;
        /**
         * True for the "add approver" placeholder.
         */
        private boolean add;
        /**
         * checked defaults to false, so entries start unselected until setChecked(true) is called.
         */
        private boolean checked;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
