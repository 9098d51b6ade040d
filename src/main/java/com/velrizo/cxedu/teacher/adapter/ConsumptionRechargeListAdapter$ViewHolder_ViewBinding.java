/*
 * Connects a ConsumptionRechargeListAdapter.ViewHolder to its three TextViews: each is looked up
 * by id inside the row and stored in the holder, and unbind releases them again.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConsumptionRechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumptionRechargeListAdapter.ViewHolder target;

  @UiThread
  public ConsumptionRechargeListAdapter$ViewHolder_ViewBinding(
      ConsumptionRechargeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or if the found view is not a
    // TextView.
    target.mConsumptionRechargeDate = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeDate, "field 'mConsumptionRechargeDate'", TextView.class);
    target.mConsumptionRechargeDay = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeDay, "field 'mConsumptionRechargeDay'", TextView.class);
    target.mConsumptionRechargeAmount = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeAmount, "field 'mConsumptionRechargeAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionRechargeListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsumptionRechargeDate = null;
    target.mConsumptionRechargeDay = null;
    target.mConsumptionRechargeAmount = null;
  }
}
