/* Stand-in for SmartRefreshLayout 1.x RefreshHeader (library not served): the view shown above the content while refreshing. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    /**
     * The view the layout puts above its content.
     */
    View getView();

    /**
     * Called by the layout whenever its state changes, so the header can show pulling, refreshing or idle.
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
