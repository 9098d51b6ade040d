/*
 * Fills the title and content fields of a wage slip row holder from an inflated row, and throws an
 * IllegalStateException naming the field if an id is missing or the view is of another class.
 * unbind clears both fields and may run only once; a repeat call throws.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class WageSlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WageSlipAdapter.ViewHolder target;

  @UiThread
  public WageSlipAdapter$ViewHolder_ViewBinding(WageSlipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.wageSlipTitle = Utils.findRequiredViewAsType(source, R.id.wageSlipTitle, "field 'wageSlipTitle'", TextView.class);
    target.wageSlipContent = Utils.findRequiredViewAsType(source, R.id.wageSlipContent, "field 'wageSlipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WageSlipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wageSlipTitle = null;
    target.wageSlipContent = null;
  }
}
