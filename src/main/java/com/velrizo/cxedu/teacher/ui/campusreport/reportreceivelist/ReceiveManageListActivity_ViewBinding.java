/*
 * Assigns the receive-list activity's top bar, tab bar and pager from views looked up by id, and
 * clears them on unbind. The one-argument constructor searches the window's decor view. A missing
 * id or a view of the wrong type makes the lookup throw. A second unbind throws, because the first
 * one drops the target.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ReceiveManageListActivity_ViewBinding implements Unbinder {
  private ReceiveManageListActivity target;

  @UiThread
  public ReceiveManageListActivity_ViewBinding(ReceiveManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveManageListActivity_ViewBinding(ReceiveManageListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mReportListTabView = Utils.findRequiredViewAsType(source, R.id.reportListTabView, "field 'mReportListTabView'", QMUITabSegment.class);
    target.mReportListViewPager = Utils.findRequiredViewAsType(source, R.id.reportListViewPager, "field 'mReportListViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the null check instead of silently
    // running twice.
    this.target = null;

    // Drops the view references so the views can be collected even while the activity object is
    // still reachable.
    target.mTopBar = null;
    target.mReportListTabView = null;
    target.mReportListViewPager = null;
  }
}
