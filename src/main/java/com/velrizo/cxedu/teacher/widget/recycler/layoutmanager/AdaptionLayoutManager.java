/*
 * Vertical linear layout that measures the list to the height of all its rows and turns off its
 * own vertical scrolling, so the enclosing scrollable parent handles the scrolling.
 */
package com.velrizo.cxedu.teacher.widget.recycler.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度随内容自适应的竖向列表布局：嵌在可滚动的父布局（或另一个列表的条目）里时，
 * 列表按全部条目撑开（RecyclerView 的自动测量），自身不滚动，滑动交给父布局。
 */
public class AdaptionLayoutManager extends LinearLayoutManager {

    public AdaptionLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
