/*
 * Binds the receive list fragment's three views by id and clears them again. The constructor finds
 * the recycler, refresh layout and loading view in source. It fails, quoting the field name, when
 * a view is missing or is of another type.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class ReportReceiveReceiveListFragment_ViewBinding implements Unbinder {
  private ReportReceiveReceiveListFragment target;

  @UiThread
  public ReportReceiveReceiveListFragment_ViewBinding(ReportReceiveReceiveListFragment target,
      View source) {
    this.target = target;

    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportReceiveReceiveListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice. The fields are
    // then nulled so the fragment keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
