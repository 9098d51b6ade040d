/*
 * Fills the attendance activity's four view fields by looking each one up by id under a root view,
 * and nulls them again on unbind. The one-argument constructor searches from the window's decor
 * view; the two-argument one accepts any root. Each binding can be unbound only once.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.attendancedynamic;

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

public class AttendanceDynamicActivity_ViewBinding implements Unbinder {
  private AttendanceDynamicActivity target;

  @UiThread
  public AttendanceDynamicActivity_ViewBinding(AttendanceDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceDynamicActivity_ViewBinding(AttendanceDynamicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so a broken layout fails here instead of later.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceDynamicActivity target = this.target;
    // Clearing target before the fields makes a second call throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
