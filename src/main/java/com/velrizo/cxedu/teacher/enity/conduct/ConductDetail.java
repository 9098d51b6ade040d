/*
 * Ties an id to a list of image URL strings. Both are stored unchecked through setters and stay
 * null until set.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import java.util.List;

/**
 * 操行评分记录的图片
 */
public class ConductDetail {

    private String id;
    private List<String> urlList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
