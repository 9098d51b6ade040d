/*
 * Fills the four view fields of VisitChooseStudentListActivity by resource id and clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * The two-argument constructor looks up each id with findRequiredViewAsType, which throws when a
 * view is missing or has the wrong type, naming the field from the description string. unbind may
 * be called only once for each binding.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitChooseStudentListActivity_ViewBinding implements Unbinder {
    private VisitChooseStudentListActivity target;

    @UiThread
    public VisitChooseStudentListActivity_ViewBinding(VisitChooseStudentListActivity target) {
        // Searching from the decor view covers the whole content of the activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitChooseStudentListActivity_ViewBinding(VisitChooseStudentListActivity target, View source) {
        this.target = target;

        // The quoted description appears only in the exception message when the view with this id
        // is missing or is not of the given type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", NestRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitChooseStudentListActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that the binding no longer references the
        // activity.
        this.target = null;

        target.mTopBar = null;
        target.mRefreshRecycler = null;
        target.mRefreshLayout = null;
        target.mPageLoadingView = null;
    }
}
