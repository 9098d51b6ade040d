/*
 * Connects a student-leave row's ViewHolder to the seventeen views in its item layout, and
 * disconnects them again. The constructor finds every view by id under the source view and assigns
 * it to the matching holder field. These views are text labels, titled content rows, timeline
 * markers, the approval, confirm-back and no-approval containers, the unread marker image and
 * three action buttons. unbind nulls the same seventeen fields after first checking that it has
 * not already run.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.timeline.TimeLineView;

public class StudentLeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind, and its null value is
   * what makes a repeat unbind throw.
   */
  private StudentLeaveAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. source is the row's root view, so
   * every id below must exist somewhere beneath it.
   */
  @UiThread
  public StudentLeaveAdapter$ViewHolder_ViewBinding(StudentLeaveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call checks both presence and type. A missing id or a view of another class throws, and
    // the quoted field name appears in the error, so a mismatched layout fails when the holder is
    // created rather than later.
    target.dynamicTimeTextView = Utils.findRequiredViewAsType(source, R.id.dynamicTimeTextView, "field 'dynamicTimeTextView'", TextView.class);
    target.studentLeaveTitleTextView = Utils.findRequiredViewAsType(source, R.id.studentLeaveTitleTextView, "field 'studentLeaveTitleTextView'", TextView.class);
    target.studentLeaveNumberTextView = Utils.findRequiredViewAsType(source, R.id.studentLeaveNumberTextView, "field 'studentLeaveNumberTextView'", TextView.class);
    target.studentLeaveStatus = Utils.findRequiredViewAsType(source, R.id.studentLeaveStatus, "field 'studentLeaveStatus'", TextView.class);
    target.studentLeavePublisherLayout = Utils.findRequiredViewAsType(source, R.id.studentLeavePublisherLayout, "field 'studentLeavePublisherLayout'", CommonTitleContentView.class);
    target.studentLeavePointStart = Utils.findRequiredViewAsType(source, R.id.studentLeavePointStart, "field 'studentLeavePointStart'", TimeLineView.class);
    target.studentLeaveTimeLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveTimeLayout, "field 'studentLeaveTimeLayout'", LinearLayout.class);
    target.studentLeavePointEnd = Utils.findRequiredViewAsType(source, R.id.studentLeavePointEnd, "field 'studentLeavePointEnd'", TimeLineView.class);
    target.studentLeaveStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveStartTimeLayout, "field 'studentLeaveStartTimeLayout'", CommonTitleContentView.class);
    target.studentLeaveEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveEndTimeLayout, "field 'studentLeaveEndTimeLayout'", CommonTitleContentView.class);
    target.studentLeaveApprovalLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveApprovalLayout, "field 'studentLeaveApprovalLayout'", LinearLayout.class);
    target.studentLeaveConfirmBackLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveConfirmBackLayout, "field 'studentLeaveConfirmBackLayout'", RelativeLayout.class);
    target.studentLeaveNoNeedApprovalLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveNoNeedApprovalLayout, "field 'studentLeaveNoNeedApprovalLayout'", RelativeLayout.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
    // The three action buttons are looked up as QMUIAlphaButton, so the layout must declare them
    // with that class or a subclass.
    target.studentLeaveAgreeButton = Utils.findRequiredViewAsType(source, R.id.studentLeaveAgreeButton, "field 'studentLeaveAgreeButton'", QMUIAlphaButton.class);
    target.studentLeaveDisagreeButton = Utils.findRequiredViewAsType(source, R.id.studentLeaveDisagreeButton, "field 'studentLeaveDisagreeButton'", QMUIAlphaButton.class);
    target.studentLeaveConfirmBackButton = Utils.findRequiredViewAsType(source, R.id.studentLeaveConfirmBackButton, "field 'studentLeaveConfirmBackButton'", QMUIAlphaButton.class);
  }

  /**
   * The CallSuper annotation asks lint to check that any subclass overriding unbind also calls
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields is what makes any later unbind call throw.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
    target.dynamicTimeTextView = null;
    target.studentLeaveTitleTextView = null;
    target.studentLeaveNumberTextView = null;
    target.studentLeaveStatus = null;
    target.studentLeavePublisherLayout = null;
    target.studentLeavePointStart = null;
    target.studentLeaveTimeLayout = null;
    target.studentLeavePointEnd = null;
    target.studentLeaveStartTimeLayout = null;
    target.studentLeaveEndTimeLayout = null;
    target.studentLeaveApprovalLayout = null;
    target.studentLeaveConfirmBackLayout = null;
    target.studentLeaveNoNeedApprovalLayout = null;
    target.commonCmdNoticeStatusImageView = null;
    target.studentLeaveAgreeButton = null;
    target.studentLeaveDisagreeButton = null;
    target.studentLeaveConfirmBackButton = null;
  }
}
