/*
 * Binds the activity's four view fields by looking up each id under a root view and checking its
 * type, and clears them again on unbind. The single-argument constructor uses the activity
 * window's decor view as that root. After unbind the target reference is null, so a second unbind
 * throws instead of clearing twice.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.commondynamic;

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

public class CommonNoticeListActivity_ViewBinding implements Unbinder {
  private CommonNoticeListActivity target;

  @UiThread
  public CommonNoticeListActivity_ViewBinding(CommonNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonNoticeListActivity_ViewBinding(CommonNoticeListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view found is of
    // another class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
