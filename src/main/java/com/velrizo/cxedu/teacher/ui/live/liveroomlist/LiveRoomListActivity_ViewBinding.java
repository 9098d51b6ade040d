/*
 * Binds the live room list screen's four views by id onto its fields and clears them again on
 * unbind. Each lookup is required: a missing id or wrong view type fails at bind time, naming the
 * field.
 */
package com.velrizo.cxedu.teacher.ui.live.liveroomlist;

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

public class LiveRoomListActivity_ViewBinding implements Unbinder {
    private LiveRoomListActivity target;

    @UiThread
    public LiveRoomListActivity_ViewBinding(LiveRoomListActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveRoomListActivity_ViewBinding(LiveRoomListActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomListActivity target = this.target;
        // A second unbind throws. Clearing target first marks this binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views so the activity holds no stale references after
        // its layout goes away.
        target.mTopBar = null;
        target.mRefreshRecycler = null;
        target.mRefreshLayout = null;
        target.mLoadingView = null;
    }
}
