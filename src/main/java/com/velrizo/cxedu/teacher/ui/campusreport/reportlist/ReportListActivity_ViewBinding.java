/*
 * Sets the activity's top bar, tab segment and view pager fields from its view tree, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. unbind may
 * run only once.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // lacking any of these views fails at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mReportListTabView = Utils.findRequiredViewAsType(source, R.id.reportListTabView, "field 'mReportListTabView'", QMUITabSegment.class);
    target.mReportListViewPager = Utils.findRequiredViewAsType(source, R.id.reportListViewPager, "field 'mReportListViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mReportListTabView = null;
    target.mReportListViewPager = null;
  }
}
