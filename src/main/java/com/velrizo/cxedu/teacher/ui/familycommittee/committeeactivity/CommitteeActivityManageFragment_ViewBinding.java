/*
 * Assigns the recycler, refresh layout and loading view from the given source view to
 * CommitteeActivityManageFragment's fields. unbind sets them back to null once the view is torn
 * down. Each lookup throws if the id is missing or the view has the wrong type, so the layout must
 * contain all three.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

public class CommitteeActivityManageFragment_ViewBinding implements Unbinder {
  private CommitteeActivityManageFragment target;

  @UiThread
  public CommitteeActivityManageFragment_ViewBinding(CommitteeActivityManageFragment target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRecycler'", NestRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityManageFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
