/*
 * Pairs a declaration string with a list of ClassStylesBean entries, each holding only a file URL.
 * The string and the list start null, and the setter stores the list by reference.
 */
package com.velrizo.cxedu.teacher.enity.classmanage;

import java.util.List;

/**
 * 班级口号和风采
 */
public class ClassSloganAndElegant {

    private String declaration;
    private List<ClassStylesBean> classStyles;

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public List<ClassStylesBean> getClassStyles() {
        return classStyles;
    }

    public void setClassStyles(List<ClassStylesBean> classStyles) {
        this.classStyles = classStyles;
    }

    /**
     * Static nested bean, so it can be built without an outer instance. Its single fileUrl stays
     * null until set.
     */
    public static class ClassStylesBean {

        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
