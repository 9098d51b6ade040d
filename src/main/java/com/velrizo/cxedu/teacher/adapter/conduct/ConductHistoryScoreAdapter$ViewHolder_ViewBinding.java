/*
 * Wires the five views of a conduct history row into its ViewHolder and clears them on unbind.
 * Each view is found by id and cast to its declared type: the object and description views as
 * QMUIAlphaTextView, the rest as plain TextView. A missing id or wrong type fails as soon as the
 * row is created. The holder keeps these references until unbind, which may run once.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;

public class ConductHistoryScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductHistoryScoreAdapter.ViewHolder target;

  @UiThread
  public ConductHistoryScoreAdapter$ViewHolder_ViewBinding(ConductHistoryScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what the error message reports if this view is missing.
    target.conductHistoryScoreObjectTextView = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreObjectTextView, "field 'conductHistoryScoreObjectTextView'", QMUIAlphaTextView.class);
    target.conductHistoryScoreDeductTextView = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreDeductTextView, "field 'conductHistoryScoreDeductTextView'", TextView.class);
    target.conductHistoryScoreContent = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreContent, "field 'conductHistoryScoreContent'", TextView.class);
    target.conductHistoryScoreTime = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreTime, "field 'conductHistoryScoreTime'", TextView.class);
    target.conductHistoryScoreDesTextView = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreDesTextView, "field 'conductHistoryScoreDesTextView'", QMUIAlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductHistoryScoreAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws rather than clearing an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductHistoryScoreObjectTextView = null;
    target.conductHistoryScoreDeductTextView = null;
    target.conductHistoryScoreContent = null;
    target.conductHistoryScoreTime = null;
    target.conductHistoryScoreDesTextView = null;
  }
}
