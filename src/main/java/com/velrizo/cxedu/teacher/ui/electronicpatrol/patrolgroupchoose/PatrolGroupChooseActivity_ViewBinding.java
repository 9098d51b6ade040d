/*
 * Connects PatrolGroupChooseActivity's annotated fields to views in its layout, and disconnects
 * them when asked. The constructor looks up each required view by id, checks its type and stores
 * it in the activity field. unbind clears those fields and refuses to run twice.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupchoose;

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

public class PatrolGroupChooseActivity_ViewBinding implements Unbinder {
  private PatrolGroupChooseActivity target;

  @UiThread
  public PatrolGroupChooseActivity_ViewBinding(PatrolGroupChooseActivity target) {
    // By default, views are searched under the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolGroupChooseActivity_ViewBinding(PatrolGroupChooseActivity target, View source) {
    this.target = target;

    // A missing id or a wrong type fails here, and the error message names the field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolGroupChooseActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
