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
 * Populates the holder's fields from the row view and nulls them on unbind. Each instance handles
 * a single target.
 */
public class CampusReportReceiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportReceiveListAdapter.ViewHolder target;

  @UiThread
  public CampusReportReceiveListAdapter$ViewHolder_ViewBinding(
      CampusReportReceiveListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view's type differs. The quoted
    // field name goes into that message.
    target.reportListPlaceLayout = Utils.findRequiredViewAsType(source, R.id.reportListPlaceLayout, "field 'reportListPlaceLayout'", CommonTitleContentView.class);
    target.reportListTypeLayout = Utils.findRequiredViewAsType(source, R.id.reportListTypeLayout, "field 'reportListTypeLayout'", CommonTitleContentView.class);
    target.reportListTimeLayout = Utils.findRequiredViewAsType(source, R.id.reportListTimeLayout, "field 'reportListTimeLayout'", CommonTitleContentView.class);
    target.reportListStatusImage = Utils.findRequiredViewAsType(source, R.id.reportListStatusImage, "field 'reportListStatusImage'", ImageView.class);
    target.reportListPersonLayout = Utils.findRequiredViewAsType(source, R.id.reportListPersonLayout, "field 'reportListPersonLayout'", CommonTitleContentView.class);
    target.reportListPhone = Utils.findRequiredViewAsType(source, R.id.reportListPhone, "field 'reportListPhone'", CommonTitleContentView.class);
    target.reportListDescribeTextView = Utils.findRequiredViewAsType(source, R.id.reportListDescribeTextView, "field 'reportListDescribeTextView'", TextView.class);
    target.reportListEnclosureTextView = Utils.findRequiredViewAsType(source, R.id.reportListEnclosureTextView, "field 'reportListEnclosureTextView'", TextView.class);
    target.reportListReceiveButton = Utils.findRequiredViewAsType(source, R.id.reportListReceiveButton, "field 'reportListReceiveButton'", QMUIAlphaButton.class);
    // No type check is needed because the field is a plain View.
    target.commonCmdNoticeStatusImageView = Utils.findRequiredView(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportReceiveListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so later calls see a cleared
    // binding.
    this.target = null;

    // The views are released so the holder no longer references them.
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
