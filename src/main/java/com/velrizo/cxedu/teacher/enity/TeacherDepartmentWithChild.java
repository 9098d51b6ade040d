/*
 * One node of a department tree, nesting through its children list to any depth; a leaf may have
 * children null or empty, so a tree walk must handle both. Each node's selected flag changes only
 * through its own setter, so parent and child selections stay independent.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;
import java.util.List;

/**
 * 部门树节点 (value = id, label = name)
 */
public class TeacherDepartmentWithChild implements Serializable {

    private String value;
    private String label;
    private List<TeacherDepartmentWithChild> children;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<TeacherDepartmentWithChild> getChildren() {
        return children;
    }

    public void setChildren(List<TeacherDepartmentWithChild> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
