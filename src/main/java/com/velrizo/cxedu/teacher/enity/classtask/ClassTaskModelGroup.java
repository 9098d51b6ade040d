/*
 * Groups task templates under a group name. Each TaskTemplatesBean gives one template's id, name,
 * English name and notice.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

import java.io.Serializable;
import java.util.List;

/**
 * 任务模板分组
 */
public class ClassTaskModelGroup {

    private String taskTemplateGroupName;
    /**
     * Stored by reference and null until set, so callers reading the templates must allow for a
     * null list.
     */
    private List<TaskTemplatesBean> taskTemplates;

    public String getTaskTemplateGroupName() {
        return taskTemplateGroupName;
    }

    public void setTaskTemplateGroupName(String taskTemplateGroupName) {
        this.taskTemplateGroupName = taskTemplateGroupName;
    }

    public List<TaskTemplatesBean> getTaskTemplates() {
        return taskTemplates;
    }

    public void setTaskTemplates(List<TaskTemplatesBean> taskTemplates) {
        this.taskTemplates = taskTemplates;
    }

    /**
     * Only this nested bean implements Serializable, so a single template can go through Java
     * serialization on its own while the outer group cannot. All of its fields are Strings, which
     * keeps that working.
     */
    public static class TaskTemplatesBean implements Serializable {

        private String id;
        private String name;
        private String englishName;
        private String notice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
