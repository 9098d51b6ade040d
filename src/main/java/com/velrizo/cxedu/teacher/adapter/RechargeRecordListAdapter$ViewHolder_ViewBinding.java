/*
 * Connects a recharge-record row's ViewHolder to the four views in its item layout, and
 * disconnects them again. The constructor finds each view by id under the source view and stores
 * it in the matching holder field. unbind clears those same fields and can succeed only once for
 * each binding object.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class RechargeRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private RechargeRecordListAdapter.ViewHolder target;

  @UiThread
  public RechargeRecordListAdapter$ViewHolder_ViewBinding(RechargeRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the given type. A failure
    // throws an exception that carries the quoted field name.
    target.rechargeRecordIconImageView = Utils.findRequiredViewAsType(source, R.id.rechargeRecordIconImageView, "field 'rechargeRecordIconImageView'", ImageView.class);
    target.rechargeRecordTitleTextView = Utils.findRequiredViewAsType(source, R.id.rechargeRecordTitleTextView, "field 'rechargeRecordTitleTextView'", TextView.class);
    target.rechargeRecordAmountTextView = Utils.findRequiredViewAsType(source, R.id.rechargeRecordAmountTextView, "field 'rechargeRecordAmountTextView'", TextView.class);
    target.rechargeRecordDateTextView = Utils.findRequiredViewAsType(source, R.id.rechargeRecordDateTextView, "field 'rechargeRecordDateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordListAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this check and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeRecordIconImageView = null;
    target.rechargeRecordTitleTextView = null;
    target.rechargeRecordAmountTextView = null;
    target.rechargeRecordDateTextView = null;
  }
}
