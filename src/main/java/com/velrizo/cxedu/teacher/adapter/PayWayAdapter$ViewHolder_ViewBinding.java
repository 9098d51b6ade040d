/*
 * Connects the payment-row holder's hook image, method image and label to views in the row, and
 * nulls them on unbind. Lookups check id and class, so a missing or mistyped view fails at holder
 * creation.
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

public class PayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayWayAdapter.ViewHolder target;

  @UiThread
  public PayWayAdapter$ViewHolder_ViewBinding(PayWayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.payWayHookImage = Utils.findRequiredViewAsType(source, R.id.payWayHookImage, "field 'payWayHookImage'", ImageView.class);
    target.payWayImage = Utils.findRequiredViewAsType(source, R.id.payWayImage, "field 'payWayImage'", ImageView.class);
    // The label field is bound to the id payWayNameTextView, not to an id matching its field name.
    target.payWayTextView = Utils.findRequiredViewAsType(source, R.id.payWayNameTextView, "field 'payWayTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWayHookImage = null;
    target.payWayImage = null;
    target.payWayTextView = null;
  }
}
