/*
 * Describes one photo by id and URL plus a checked flag that only its setter changes. The flag
 * starts false, so a new instance reads as unselected.
 */
package com.velrizo.cxedu.teacher.enity.classalbum;

/**
 * 相册里的一张照片
 */
public class ClassAlbumDetail {

    private String id;
    private String url;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
