/*
 * Connects a CostListDetailAdapter.ViewHolder to the date, week, remark and cost text views of one
 * row, looking each up by id in the row view. unbind sets those four fields back to null and can
 * run only once.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CostListDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostListDetailAdapter.ViewHolder target;

  @UiThread
  public CostListDetailAdapter$ViewHolder_ViewBinding(CostListDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view found is not a
    // TextView.
    target.costListDetailDateTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailDateTextView, "field 'costListDetailDateTextView'", TextView.class);
    target.costListDetailWeekTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailWeekTextView, "field 'costListDetailWeekTextView'", TextView.class);
    target.costListDetailRemarkTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailRemarkTextView, "field 'costListDetailRemarkTextView'", TextView.class);
    target.costListDetailCostTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailCostTextView, "field 'costListDetailCostTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostListDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first makes any later unbind call throw above.
    this.target = null;

    target.costListDetailDateTextView = null;
    target.costListDetailWeekTextView = null;
    target.costListDetailRemarkTextView = null;
    target.costListDetailCostTextView = null;
  }
}
