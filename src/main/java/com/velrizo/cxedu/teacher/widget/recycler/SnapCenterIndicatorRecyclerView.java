/*
 * A LinearLayout subclass whose three constructors all end in an empty init, so it adds no
 * behaviour to LinearLayout.
 */
package com.velrizo.cxedu.teacher.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SnapCenterIndicatorRecyclerView extends LinearLayout {
    private Context mContext;

    public SnapCenterIndicatorRecyclerView(Context context) {
        this(context, null);
    }

    public SnapCenterIndicatorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapCenterIndicatorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Called once, from the three-argument constructor, which the other two reach by chaining.
     */
    private void init() {
        
    }
}
