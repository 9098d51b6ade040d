/*
 * Binds and clears the single text view of a CampusReportFilterStatusAdapter.ViewHolder.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CampusReportFilterStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportFilterStatusAdapter.ViewHolder target;

  @UiThread
  public CampusReportFilterStatusAdapter$ViewHolder_ViewBinding(
      CampusReportFilterStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field named campusReportScreeningTextView is bound to the id campusReportFilterTextView,
    // the same id the type filter uses in the shared item_campus_report_filter layout. A missing
    // id makes the lookup throw.
    target.campusReportScreeningTextView = Utils.findRequiredViewAsType(source, R.id.campusReportFilterTextView, "field 'campusReportScreeningTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportFilterStatusAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campusReportScreeningTextView = null;
  }
}
