/*
 * Binder for a card row: the constructor resolves the card number, sno, status and cancel views
 * from source and stores them in the holder; the cancel view is typed as TextView. A missing or
 * wrongly typed view makes findRequiredViewAsType throw and name the field. unbind nulls all four
 * fields.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CardReportLossListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardReportLossListAdapter.ViewHolder target;

  @UiThread
  public CardReportLossListAdapter$ViewHolder_ViewBinding(CardReportLossListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCardNoTextView = Utils.findRequiredViewAsType(source, R.id.cardReportLossCardNoTextView, "field 'mCardNoTextView'", TextView.class);
    target.mSnoTextView = Utils.findRequiredViewAsType(source, R.id.cardReportLossSnoTextView, "field 'mSnoTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.cardReportLossStatusTextView, "field 'mStatusTextView'", TextView.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cardReportLossCancelButton, "field 'mCancelButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardReportLossListAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardNoTextView = null;
    target.mSnoTextView = null;
    target.mStatusTextView = null;
    target.mCancelButton = null;
  }
}
