/*
 * Binds the three views of a ReadNoticeSituationAdapter row to its holder: the constructor finds
 * the name text, the content text and the sign button in the row and stores them in the holder's
 * fields, and unbind clears all three fields along with this binder's reference to the holder.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;

public class ReadNoticeSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadNoticeSituationAdapter.ViewHolder target;

  @UiThread
  public ReadNoticeSituationAdapter$ViewHolder_ViewBinding(
      ReadNoticeSituationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.readSituationNameTextView = Utils.findRequiredViewAsType(source, R.id.readSituationNameTextView, "field 'readSituationNameTextView'", TextView.class);
    target.readSituationContentTextView = Utils.findRequiredViewAsType(source, R.id.readSituationContentTextView, "field 'readSituationContentTextView'", TextView.class);
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.signBtn, "field 'signBtn'", QMUIAlphaButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadNoticeSituationAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readSituationNameTextView = null;
    target.readSituationContentTextView = null;
    target.signBtn = null;
  }
}
