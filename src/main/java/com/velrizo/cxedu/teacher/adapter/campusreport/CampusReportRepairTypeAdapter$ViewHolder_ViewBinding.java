/*
 * Binds the three views of a repair-type list row to the holder's fields when the holder is built,
 * and clears them again on unbind. The constructor must run first, and unbind may run only once.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CircleView;

public class CampusReportRepairTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportRepairTypeAdapter.ViewHolder target;

  @UiThread
  public CampusReportRepairTypeAdapter$ViewHolder_ViewBinding(
      CampusReportRepairTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view has a different type, so the layout and the holder must stay in step.
    target.campusReportRepairTypeCircleView = Utils.findRequiredViewAsType(source, R.id.campusReportRepairTypeCircleView, "field 'campusReportRepairTypeCircleView'", CircleView.class);
    target.campusReportRepairTypeTextView = Utils.findRequiredViewAsType(source, R.id.campusReportRepairTypeTextView, "field 'campusReportRepairTypeTextView'", TextView.class);
    target.campusReportRepairTypeDescribeTextView = Utils.findRequiredViewAsType(source, R.id.campusReportRepairTypeDescribeTextView, "field 'campusReportRepairTypeDescribeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportRepairTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campusReportRepairTypeCircleView = null;
    target.campusReportRepairTypeTextView = null;
    target.campusReportRepairTypeDescribeTextView = null;
  }
}
