/* Stand-in for SmartRefreshLayout 1.x MaterialHeader (library not served): a refresh header with a spinner in a white disc. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final FrameLayout mDisc;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (64 * density + 0.5f));
        mDisc = new FrameLayout(context);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.WHITE);
        mDisc.setBackground(disc);
        mDisc.setElevation(3 * density);
        int padding = (int) (8 * density + 0.5f);
        mDisc.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        mDisc.addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (40 * density + 0.5f);
        addView(mDisc, new LayoutParams(size, size, Gravity.CENTER));
        mDisc.setVisibility(INVISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // In this stub the spinner shows in full for every state but None, while the library's
        // MaterialHeader grows its disc and turns its arrow as the pull distance changes.
        mDisc.setVisibility(newState == RefreshState.None ? INVISIBLE : VISIBLE);
    }
}
