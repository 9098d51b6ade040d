/*
 * Links the record-situation screen to its views, using the ButterKnife Unbinder contract. The
 * constructor fills the top bar, the recycler and the page-loading view by id. unbind clears them
 * and the target again.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordsituation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolManageTaskRecordSituationActivity_ViewBinding implements Unbinder {
    private PatrolManageTaskRecordSituationActivity target;

    @UiThread
    public PatrolManageTaskRecordSituationActivity_ViewBinding(PatrolManageTaskRecordSituationActivity target) {
        // Uses the activity's window decor view as the root in which each id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolManageTaskRecordSituationActivity_ViewBinding(PatrolManageTaskRecordSituationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with that id exists in source, so the layout
        // must contain all three ids.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordSituationRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolManageTaskRecordSituationActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTopBar = null;
        target.mRecycler = null;
        target.mPageLoadingView = null;
    }
}
