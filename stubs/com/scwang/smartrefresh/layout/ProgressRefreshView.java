/*
 * Part of the SmartRefreshLayout 1.x stand-in (library not served): the default header, and the footer, of
 * SmartRefreshLayout: a small spinner shown while pulled, refreshing or loading.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

class ProgressRefreshView extends FrameLayout implements RefreshHeader {

    private final ProgressBar mProgressBar;

    ProgressRefreshView(Context context, int heightDp) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (heightDp * density + 0.5f));
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        int size = (int) (24 * density + 0.5f);
        addView(mProgressBar, new LayoutParams(size, size, Gravity.CENTER));
        mProgressBar.setVisibility(INVISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Here only the refresh state shows or hides the spinner, while the library's headers also
        // follow the pull distance as the content moves.
        mProgressBar.setVisibility(newState == RefreshState.None ? INVISIBLE : VISIBLE);
    }
}
