/*
 * Entry for a feature grid: an icon resource id, a title and the class to open, kept with no
 * checks.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 功能入口: icon, title and the Activity it opens.
 */
public class FunctionManagerModel {

    private int drawableRes;
    private String title;
    /**
     * Typed as Class<?>, so any class is accepted; nothing here checks that it is an Activity.
     */
    private Class<?> toActivityClass;

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class<?> getToActivityClass() {
        return toActivityClass;
    }

    public void setToActivityClass(Class<?> toActivityClass) {
        this.toActivityClass = toActivityClass;
    }
}
