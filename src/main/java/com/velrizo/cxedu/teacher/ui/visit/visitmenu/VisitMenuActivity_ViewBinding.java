/*
 * Connects VisitMenuActivity's four view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. Each lookup fails with an error naming the field if the id is missing
 * or has the wrong type.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitMenuActivity_ViewBinding implements Unbinder {
    private VisitMenuActivity target;

    @UiThread
    public VisitMenuActivity_ViewBinding(VisitMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitMenuActivity_ViewBinding(VisitMenuActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitMenuActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRecycler = null;
        target.mRefreshLayout = null;
        target.mPageLoadingView = null;
    }
}
