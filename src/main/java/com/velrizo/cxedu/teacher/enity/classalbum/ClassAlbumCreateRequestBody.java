/*
 * Gathers a grade-class id, a name, an int number and a list of URL strings into one request
 * object. Nothing ties number to the list size, so the caller must set the two consistently.
 */
package com.velrizo.cxedu.teacher.enity.classalbum;

import java.util.List;

/**
 * 新建相册 / 上传照片
 */
public class ClassAlbumCreateRequestBody {

    private String gradeClassId;
    private String name;
    private int number;
    /**
     * The setter keeps the caller's list by reference without copying it, so later changes to that
     * list show through here, and the field is null until set.
     */
    private List<String> urlList;

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
