package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

/**
 * Fills the holder's bound fields at construction and clears them on unbind. One instance serves
 * one target.
 */
public class CampusReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportListAdapter.ViewHolder target;

  @UiThread
  public CampusReportListAdapter$ViewHolder_ViewBinding(
      CampusReportListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type. The quoted field
    // name appears in that error message.
    target.reportListPlaceLayout = Utils.findRequiredViewAsType(source, R.id.reportListPlaceLayout, "field 'reportListPlaceLayout'", CommonTitleContentView.class);
    target.reportListTypeLayout = Utils.findRequiredViewAsType(source, R.id.reportListTypeLayout, "field 'reportListTypeLayout'", CommonTitleContentView.class);
    target.reportListTimeLayout = Utils.findRequiredViewAsType(source, R.id.reportListTimeLayout, "field 'reportListTimeLayout'", CommonTitleContentView.class);
    target.reportListStatusImage = Utils.findRequiredViewAsType(source, R.id.reportListStatusImage, "field 'reportListStatusImage'", ImageView.class);
    target.reportListPersonLayout = Utils.findRequiredViewAsType(source, R.id.reportListPersonLayout, "field 'reportListPersonLayout'", CommonTitleContentView.class);
    target.reportListPhone = Utils.findRequiredViewAsType(source, R.id.reportListPhone, "field 'reportListPhone'", CommonTitleContentView.class);
    target.reportListDescribeTextView = Utils.findRequiredViewAsType(source, R.id.reportListDescribeTextView, "field 'reportListDescribeTextView'", TextView.class);
    target.reportListEnclosureTextView = Utils.findRequiredViewAsType(source, R.id.reportListEnclosureTextView, "field 'reportListEnclosureTextView'", TextView.class);
    target.reportListReceiveButton = Utils.findRequiredViewAsType(source, R.id.reportListReceiveButton, "field 'reportListReceiveButton'", QMUIAlphaButton.class);
    // Looked up without a type check because the field is declared as plain View.
    target.commonCmdNoticeStatusImageView = Utils.findRequiredView(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so after unbind this binding holds no reference to the holder.
    this.target = null;

    // Nulling the fields lets the holder let go of its views.
    target.reportListPlaceLayout = null;
    target.reportListTypeLayout = null;
    target.reportListTimeLayout = null;
    target.reportListStatusImage = null;
    target.reportListPersonLayout = null;
    target.reportListPhone = null;
    target.reportListDescribeTextView = null;
    target.reportListEnclosureTextView = null;
    target.reportListReceiveButton = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
