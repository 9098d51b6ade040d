/*
 * Connects a CostAdapter.ViewHolder to the five views of one cost row. The constructor looks each
 * view up by id inside the row view and stores it in the matching holder field, and unbind clears
 * those fields again. Binding must happen before the holder is used, and unbind may run only once.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class CostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this reference to null to mark the binding as
   * cleared.
   */
  private CostAdapter.ViewHolder target;

  @UiThread
  public CostAdapter$ViewHolder_ViewBinding(CostAdapter.ViewHolder target, View source) {
    this.target = target;

    target.costApprovalTitleTextView = Utils.findRequiredViewAsType(source, R.id.costApprovalTitleTextView, "field 'costApprovalTitleTextView'", TextView.class);
    target.costApprovalStatusTextView = Utils.findRequiredViewAsType(source, R.id.costApprovalStatusTextView, "field 'costApprovalStatusTextView'", TextView.class);
    target.costApprovalTypeLayout = Utils.findRequiredViewAsType(source, R.id.costApprovalTypeLayout, "field 'costApprovalTypeLayout'", CommonTitleContentView.class);
    target.costApprovalReasonLayout = Utils.findRequiredViewAsType(source, R.id.costApprovalReasonLayout, "field 'costApprovalReasonLayout'", CommonTitleContentView.class);
    target.costApprovalAmountLayout = Utils.findRequiredViewAsType(source, R.id.costApprovalAmountLayout, "field 'costApprovalAmountLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostAdapter.ViewHolder target = this.target;
    // A second unbind call finds the reference already null and fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costApprovalTitleTextView = null;
    target.costApprovalStatusTextView = null;
    target.costApprovalTypeLayout = null;
    target.costApprovalReasonLayout = null;
    target.costApprovalAmountLayout = null;
  }
}
