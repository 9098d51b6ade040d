/*
 * Connects a ConsumptionDetailAdapter.ViewHolder to its row views through ButterKnife. The
 * constructor finds each view by id inside the row and stores it in the matching holder field.
 * unbind later clears those fields and the stored holder, so the row views are no longer held.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConsumptionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumptionDetailAdapter.ViewHolder target;

  @UiThread
  public ConsumptionDetailAdapter$ViewHolder_ViewBinding(ConsumptionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the field text, when the id is absent
    // from the row; this lookup needs no cast because the field is a plain View.
    target.consumptionDetailStartLine = Utils.findRequiredView(source, R.id.consumptionDetailStartLine, "field 'consumptionDetailStartLine'");
    target.consumptionDetailTimeTextView = Utils.findRequiredViewAsType(source, R.id.consumptionDetailTimeTextView, "field 'consumptionDetailTimeTextView'", TextView.class);
    target.consumptionDetailPlaceTextView = Utils.findRequiredViewAsType(source, R.id.consumptionDetailPlaceTextView, "field 'consumptionDetailPlaceTextView'", TextView.class);
    target.consumptionDetailAmountTextView = Utils.findRequiredViewAsType(source, R.id.consumptionDetailAmountTextView, "field 'consumptionDetailAmountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionDetailAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumptionDetailStartLine = null;
    target.consumptionDetailTimeTextView = null;
    target.consumptionDetailPlaceTextView = null;
    target.consumptionDetailAmountTextView = null;
  }
}
