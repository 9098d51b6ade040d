/*
 * Abstract list item that carries the pinyin and index tag IndexBar writes into it, and answers
 * the suspension interface with that tag, so items in one index group share one header. Top items
 * skip pinyin conversion because isNeedToPinyin returns the opposite of isTop.
 */
package com.velrizo.cxedu.teacher.widget.mail.bean;

import com.velrizo.cxedu.teacher.widget.mail.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * 索引条目基类：子类用 getTarget() 给出要建索引的文字（通常是名字），
 * IndexBar 据此算出拼音 baseIndexPinyin 和索引字母 baseIndexTag（A-Z 或 #）。
 * isTop 的条目保留自己设置的 tag，并排在最前面。
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface, Serializable {

    /**
     * getTarget() 的拼音（大写，无声调），用于排序
     */
    private String baseIndexPinyin;

    /**
     * 索引字母，也是悬停分组头的文字
     */
    private String baseIndexTag;

    /**
     * 置顶条目：不参与拼音计算，tag 由调用者指定
     */
    private boolean isTop;

    /**
     * 需要建索引的文字
     */
    public abstract String getTarget();

    /**
     * 是否需要转换拼音。置顶条目不需要。
     */
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public boolean isTop() {
        return isTop;
    }

    public BaseIndexPinyinBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        // Every item asks for a header; SuspensionDecoration still draws one only where the tag
        // changes.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
