/*
 * Connects an ApplyApproverAdapter.ViewHolder to the three views of its row and later disconnects
 * them. The constructor looks each view up by id under the source view and stores it, cast to the
 * field's type, in the holder; unbind nulls the same fields and may succeed only once.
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

public class ApplyApproverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyApproverAdapter.ViewHolder target;

  @UiThread
  public ApplyApproverAdapter$ViewHolder_ViewBinding(ApplyApproverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.applyApprovalHookImage = Utils.findRequiredViewAsType(source, R.id.applyApprovalHookImage, "field 'applyApprovalHookImage'", ImageView.class);
    target.applyApprovalImage = Utils.findRequiredViewAsType(source, R.id.applyApprovalImage, "field 'applyApprovalImage'", ImageView.class);
    target.applyApprovalNameTextView = Utils.findRequiredViewAsType(source, R.id.applyApprovalNameTextView, "field 'applyApprovalNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyApproverAdapter.ViewHolder target = this.target;
    // The stored target doubles as the bound flag, so a second unbind throws instead of quietly
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyApprovalHookImage = null;
    target.applyApprovalImage = null;
    target.applyApprovalNameTextView = null;
  }
}
