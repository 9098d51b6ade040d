/*
 * Binds and clears the image and title views of a CampusReportAdapter.ViewHolder, found by
 * ButterKnife.bind through the holder's class name.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CampusReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportAdapter.ViewHolder target;

  @UiThread
  public CampusReportAdapter$ViewHolder_ViewBinding(CampusReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the inflated item_campus_report row with the given view types, or the
    // lookup throws naming the field.
    target.campusReportImage = Utils.findRequiredViewAsType(source, R.id.campusReportImage, "field 'campusReportImage'", ImageView.class);
    target.campusReportTitleTextView = Utils.findRequiredViewAsType(source, R.id.campusReportTitleTextView, "field 'campusReportTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campusReportImage = null;
    target.campusReportTitleTextView = null;
  }
}
