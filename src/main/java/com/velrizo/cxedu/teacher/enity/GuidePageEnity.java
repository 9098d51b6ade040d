/*
 * Describes one guide page: a drawable for the page, a drawable for its indicator dot, and whether
 * it is the final page.
 */
package com.velrizo.cxedu.teacher.enity;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class GuidePageEnity implements Serializable {

    //启动页图片
    @DrawableRes
    private int image;

    //启动页点图片
    @DrawableRes
    private int pointImage;

    //是否为最后一页
    private boolean isLast;

    public GuidePageEnity(int image, int pointImage, boolean isLast) {
        this.image = image;
        this.pointImage = pointImage;
        this.isLast = isLast;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getPointImage() {
        return pointImage;
    }

    public void setPointImage(int pointImage) {
        this.pointImage = pointImage;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
