/*
 * A named group that holds its list of teachers. Like Teacher, it extends the pinyin-index base,
 * but the target it hands over is groupName rather than any teacher's name.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 老师分组
 */
public class TeacherGroup extends BaseIndexPinyinBean {

    private String groupName;
    private List<Teacher> teachers;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    /**
     * Sorted and indexed by groupName.
     */
    @Override
    public String getTarget() {
        return groupName;
    }
}
