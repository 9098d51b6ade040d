/*
 * Serves as the RecyclerView base for the media lists: every constructor runs init, which turns
 * off nested scrolling and over-scroll effects so the list does not scroll on its own inside a
 * scrolling parent.
 */
package com.velrizo.cxedu.teacher.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 操作 RecyclerView，外施放滑动冲突
 */
public class NestRecyclerView extends RecyclerView {
    public NestRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the super constructor, so subclass constructors continue with these settings
     * already applied.
     */
    private void init() {
        setNestedScrollingEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
