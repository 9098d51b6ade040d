/*
 * Butter Knife binding for RepairTypeFragment: the constructor looks up each of the four views by
 * id in the inflated layout and stores them in the fragment's fields, and unbind sets them back to
 * null.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.repairtype;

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

public class RepairTypeFragment_ViewBinding implements Unbinder {
  private RepairTypeFragment target;

  @UiThread
  public RepairTypeFragment_ViewBinding(RepairTypeFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairTypeFragment target = this.target;
    // A second unbind call throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
