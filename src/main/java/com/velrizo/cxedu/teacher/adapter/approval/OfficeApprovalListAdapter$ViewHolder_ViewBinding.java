/*
 * Connects each view field of an OfficeApprovalListAdapter.ViewHolder to its child view in an
 * inflated row, and later clears those fields again. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name and runs its constructor. Call unbind at most once
 * per instance, because the target it clears also serves as its guard.
 */
package com.velrizo.cxedu.teacher.adapter.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class OfficeApprovalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, which is how a second
   * unbind call can tell the bindings are already cleared.
   */
  private OfficeApprovalListAdapter.ViewHolder target;

  @UiThread
  public OfficeApprovalListAdapter$ViewHolder_ViewBinding(OfficeApprovalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the view
    // is missing or has another type, the call throws with the quoted field name in its message,
    // so the row layout must hold all seven ids.
    target.officeApprovalLeftLabelTextView = Utils.findRequiredViewAsType(source, R.id.officeApprovalLeftLabelTextView, "field 'officeApprovalLeftLabelTextView'", TextView.class);
    target.officeApprovalRightLabelTextView = Utils.findRequiredViewAsType(source, R.id.officeApprovalRightLabelTextView, "field 'officeApprovalRightLabelTextView'", ImageView.class);
    target.officeApprovalTitleTextView = Utils.findRequiredViewAsType(source, R.id.officeApprovalTitleTextView, "field 'officeApprovalTitleTextView'", TextView.class);
    target.officeApprovalReasonLayout = Utils.findRequiredViewAsType(source, R.id.officeApprovalReasonLayout, "field 'officeApprovalReasonLayout'", CommonTitleContentView.class);
    target.officeApprovalStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.officeApprovalStartTimeLayout, "field 'officeApprovalStartTimeLayout'", CommonTitleContentView.class);
    target.officeApprovalEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.officeApprovalEndTimeLayout, "field 'officeApprovalEndTimeLayout'", CommonTitleContentView.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeApprovalListAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officeApprovalLeftLabelTextView = null;
    target.officeApprovalRightLabelTextView = null;
    target.officeApprovalTitleTextView = null;
    target.officeApprovalReasonLayout = null;
    target.officeApprovalStartTimeLayout = null;
    target.officeApprovalEndTimeLayout = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
