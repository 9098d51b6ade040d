/*
 * Finds the five views of a list-row holder in an inflated row and stores them in the holder, then
 * clears them on unbind. Every lookup is required, so a layout missing any id fails when the
 * holder is created. unbind clears the target reference first, so a second call throws.
 */
package com.velrizo.cxedu.teacher.adapter.applyapproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyListAdapter.ViewHolder target;

  @UiThread
  public ApplyListAdapter$ViewHolder_ViewBinding(ApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup carries a field description, so a missing or wrongly typed view names the holder
    // field in its error.
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
    target.officeApplyListLeftLabelTextView = Utils.findRequiredViewAsType(source, R.id.officeApplyListLeftLabelTextView, "field 'officeApplyListLeftLabelTextView'", TextView.class);
    target.officeApplyListRightLabelTextView = Utils.findRequiredViewAsType(source, R.id.officeApplyListRightLabelTextView, "field 'officeApplyListRightLabelTextView'", ImageView.class);
    target.officeApplyListTitleTextView = Utils.findRequiredViewAsType(source, R.id.officeApplyListTitleTextView, "field 'officeApplyListTitleTextView'", TextView.class);
    target.officeApplyListContainer = Utils.findRequiredViewAsType(source, R.id.officeApplyListContainer, "field 'officeApplyListContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListAdapter.ViewHolder target = this.target;
    // Throwing on an already cleared target stops unbind from running twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonCmdNoticeStatusImageView = null;
    target.officeApplyListLeftLabelTextView = null;
    target.officeApplyListRightLabelTextView = null;
    target.officeApplyListTitleTextView = null;
    target.officeApplyListContainer = null;
  }
}
