/*
 * Connects the activity's three annotated view fields to views found by id, and clears them again.
 * The one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. unbind may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolManageTaskRecordActivity_ViewBinding implements Unbinder {
    private PatrolManageTaskRecordActivity target;

    @UiThread
    public PatrolManageTaskRecordActivity_ViewBinding(PatrolManageTaskRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolManageTaskRecordActivity_ViewBinding(PatrolManageTaskRecordActivity target,
                                                      View source) {
        this.target = target;

        // The required lookup fails when the id is absent from the source or the view has another
        // type. The quoted field name is used in that failure message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordRecycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolManageTaskRecordActivity target = this.target;
        // A second unbind throws here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the view fields are nulled, so this binding no
        // longer holds on to the activity.
        this.target = null;

        target.mTopBar = null;
        target.mPageLoadingView = null;
        target.mRecycler = null;
    }
}
