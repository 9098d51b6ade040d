/*
 * Assigns the recycler, refresh layout and loading view from the given source view to
 * CommitteeActivityFragment's fields. unbind sets them back to null, so the fragment keeps no
 * views after teardown. Each lookup throws if the id is missing or the view has the wrong type.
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

public class CommitteeActivityFragment_ViewBinding implements Unbinder {
  private CommitteeActivityFragment target;

  @UiThread
  public CommitteeActivityFragment_ViewBinding(CommitteeActivityFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRecycler'", NestRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
