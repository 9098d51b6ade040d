/*
 * Binds three views from the fragment's layout into its fields: the refresh recycler, the refresh
 * layout and the page loading view. unbind sets those fields back to null. The held target is the
 * only state, and it makes unbind a one-time call.
 */
package com.velrizo.cxedu.teacher.ui.apply.officeapproval;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class OfficeApprovalListFragment_ViewBinding implements Unbinder {
    private OfficeApprovalListFragment target;

    @UiThread
    public OfficeApprovalListFragment_ViewBinding(OfficeApprovalListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another class, and the
        // quoted field name is used in that error message.
        target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
        target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficeApprovalListFragment target = this.target;
        // The first unbind clears target, so any second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonRefreshRecycler = null;
        target.mCommonRefreshLayout = null;
        target.mPageLoadingView = null;
    }
}
