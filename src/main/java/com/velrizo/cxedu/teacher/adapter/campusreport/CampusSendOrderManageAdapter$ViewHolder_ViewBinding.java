/*
 * Binds the fifteen views of a send-order row to the holder's fields when the holder is built, and
 * clears them again on unbind. Most fields are looked up with their concrete widget types, while
 * the divider and the read-status dot are kept as plain View. The constructor must run before the
 * adapter touches any field, and unbind may run only once.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class CampusSendOrderManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusSendOrderManageAdapter.ViewHolder target;

  /**
   * Receives the holder and its inflated row. target is kept only so that unbind can reach the
   * same holder later.
   */
  @UiThread
  public CampusSendOrderManageAdapter$ViewHolder_ViewBinding(
      CampusSendOrderManageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from the
    // row layout. The typed lookups also throw when the found view is not of the given class.
    // Renaming a view in the layout or the holder without changing the other therefore fails here,
    // when the holder is created, rather than later in bindData.
    target.sendOrderManagePersonLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManagePersonLayout, "field 'sendOrderManagePersonLayout'", CommonTitleContentView.class);
    target.sendOrderManagePhoneLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManagePhoneLayout, "field 'sendOrderManagePhoneLayout'", CommonTitleContentView.class);
    target.sendOrderManageButton = Utils.findRequiredViewAsType(source, R.id.sendOrderManageButton, "field 'sendOrderManageButton'", QMUIButton.class);
    target.sendOrderManagePlaceLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManagePlaceLayout, "field 'sendOrderManagePlaceLayout'", CommonGroupItemLayout.class);
    target.sendOrderManageTypeLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManageTypeLayout, "field 'sendOrderManageTypeLayout'", CommonGroupItemLayout.class);
    target.sendOrderManageContent = Utils.findRequiredViewAsType(source, R.id.sendOrderManageContent, "field 'sendOrderManageContent'", TextView.class);
    target.sendOrderManageEnclosureTextView = Utils.findRequiredViewAsType(source, R.id.sendOrderManageEnclosureTextView, "field 'sendOrderManageEnclosureTextView'", TextView.class);
    target.sendOrderManageSeeDetailButton = Utils.findRequiredViewAsType(source, R.id.sendOrderManageSeeDetailButton, "field 'sendOrderManageSeeDetailButton'", QMUIAlphaTextView.class);
    // Found without a type check because the holder declares these as plain View and the adapter
    // only changes their visibility.
    target.sendOrderManageDividerLine = Utils.findRequiredView(source, R.id.sendOrderManageDividerLine, "field 'sendOrderManageDividerLine'");
    target.sendOrderManageRepairPersonLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManageRepairPersonLayout, "field 'sendOrderManageRepairPersonLayout'", CommonTitleContentView.class);
    target.sendOrderManageRepairTimeLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManageRepairTimeLayout, "field 'sendOrderManageRepairTimeLayout'", CommonTitleContentView.class);
    target.sendOrderManageStatusImage = Utils.findRequiredViewAsType(source, R.id.sendOrderManageStatusImage, "field 'sendOrderManageStatusImage'", ImageView.class);
    target.sendOrderManageStatusTextView = Utils.findRequiredViewAsType(source, R.id.sendOrderManageStatusTextView, "field 'sendOrderManageStatusTextView'", TextView.class);
    target.sendOrderManageTimeLayout = Utils.findRequiredViewAsType(source, R.id.sendOrderManageTimeLayout, "field 'sendOrderManageTimeLayout'", CommonGroupItemLayout.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredView(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusSendOrderManageAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the first call sets target to null just below, so a repeat
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. This list must match
    // the constructor's so that none is left behind.
    target.sendOrderManagePersonLayout = null;
    target.sendOrderManagePhoneLayout = null;
    target.sendOrderManageButton = null;
    target.sendOrderManagePlaceLayout = null;
    target.sendOrderManageTypeLayout = null;
    target.sendOrderManageContent = null;
    target.sendOrderManageEnclosureTextView = null;
    target.sendOrderManageSeeDetailButton = null;
    target.sendOrderManageDividerLine = null;
    target.sendOrderManageRepairPersonLayout = null;
    target.sendOrderManageRepairTimeLayout = null;
    target.sendOrderManageStatusImage = null;
    target.sendOrderManageStatusTextView = null;
    target.sendOrderManageTimeLayout = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
