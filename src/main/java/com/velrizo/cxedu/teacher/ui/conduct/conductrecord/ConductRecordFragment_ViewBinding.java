/*
 * Binds ConductRecordFragment's recycler view, refresh layout and page loading view from a given
 * root view, and clears them on unbind.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class ConductRecordFragment_ViewBinding implements Unbinder {
  private ConductRecordFragment target;

  @UiThread
  public ConductRecordFragment_ViewBinding(ConductRecordFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or holds another view
    // type.
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler,
        "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout,
        "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView,
        "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductRecordFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls the fields so the fragment stops holding the views after unbinding.
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
