/*
 * Links the place picker to its four views, using the ButterKnife Unbinder contract. The
 * constructor looks up the top bar, the recycler, the SmartRefreshLayout and the page-loading view
 * by id. unbind clears those fields and then the target.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace;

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

public class PatrolPlaceChooseActivity_ViewBinding implements Unbinder {
    private PatrolPlaceChooseActivity target;

    @UiThread
    public PatrolPlaceChooseActivity_ViewBinding(PatrolPlaceChooseActivity target) {
        // Looks up ids inside the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolPlaceChooseActivity_ViewBinding(PatrolPlaceChooseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source, so activity_patrol_place
        // must define all four ids.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolPlaceChooseActivity target = this.target;
        // Clearing target first makes a repeated unbind fail with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to its views.
        target.mTopBar = null;
        target.mRefreshRecycler = null;
        target.mRefreshLayout = null;
        target.mPageLoadingView = null;
    }
}
