/*
 * Carries one class album's id, owning grade-class id, name, cover URL and an int count as mutable
 * fields with paired getters and setters. It implements Serializable, and since every field is a
 * String or an int, an instance can be written whole through Java serialization.
 */
package com.velrizo.cxedu.teacher.enity.classalbum;

import java.io.Serializable;

/**
 * 班级相册
 */
public class ClassAlbum implements Serializable {

    private String id;
    private String gradeClassId;
    private String name;
    private String coverUrl;
    /**
     * Defaults to 0 when never set, and no range check is applied, so a negative value is stored
     * as given.
     */
    private int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
