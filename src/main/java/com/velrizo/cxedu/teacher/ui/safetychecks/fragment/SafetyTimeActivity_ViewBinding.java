/*
 * Connects a SafetyTimeActivity to four views in its layout (a top bar, a refresh layout, a
 * recycler and a page loading view) and later releases them. Construction looks each view up by id
 * and stores it in the matching activity field. unbind sets those same fields back to null and may
 * run only once per instance.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.fragment;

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

public class SafetyTimeActivity_ViewBinding implements Unbinder {
  private SafetyTimeActivity target;

  @UiThread
  public SafetyTimeActivity_ViewBinding(SafetyTimeActivity target) {
    // With no view given, the lookup root is the activity window's decor view, so the content view
    // must be in place before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyTimeActivity_ViewBinding(SafetyTimeActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyTimeActivity target = this.target;
    // Clearing target first turns a second unbind into this exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshLayout = null;
    target.mCommonRefreshRecycler = null;
    target.mPageLoadingView = null;
  }
}
