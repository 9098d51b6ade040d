/*
 * Assigns the activity's three view fields from views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup fails with an
 * exception if the id is missing or the view has a different type. unbind may run only once.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportmanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ReportManagerActivity_ViewBinding implements Unbinder {
  private ReportManagerActivity target;

  @UiThread
  public ReportManagerActivity_ViewBinding(ReportManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportManagerActivity_ViewBinding(ReportManagerActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCampusReportManagerRecycler = Utils.findRequiredViewAsType(source, R.id.campusReportManagerRecycler, "field 'mCampusReportManagerRecycler'", NestRecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind fails fast at the
    // null check above.
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object is still
    // referenced.
    target.mTopBar = null;
    target.mCampusReportManagerRecycler = null;
    target.mPageLoadingView = null;
  }
}
