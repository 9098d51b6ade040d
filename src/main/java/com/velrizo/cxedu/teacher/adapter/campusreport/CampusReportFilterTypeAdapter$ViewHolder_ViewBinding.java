/*
 * Binds and clears the single text view of a CampusReportFilterTypeAdapter.ViewHolder.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CampusReportFilterTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportFilterTypeAdapter.ViewHolder target;

  @UiThread
  public CampusReportFilterTypeAdapter$ViewHolder_ViewBinding(
      CampusReportFilterTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // This is the same id the status filter's holder uses, since both adapters inflate
    // item_campus_report_filter. The lookup throws if that id is missing or is not a TextView.
    target.campusReportFilterTextView = Utils.findRequiredViewAsType(source, R.id.campusReportFilterTextView, "field 'campusReportFilterTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportFilterTypeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campusReportFilterTextView = null;
  }
}
