/*
 * Fills the two text fields of a read-situation row holder from an inflated row and clears them on
 * unbind. Each lookup throws an IllegalStateException naming the field if the id is missing or the
 * view is of another class. unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ReadSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadSituationAdapter.ViewHolder target;

  @UiThread
  public ReadSituationAdapter$ViewHolder_ViewBinding(ReadSituationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.readSituationNameTextView = Utils.findRequiredViewAsType(source, R.id.readSituationNameTextView, "field 'readSituationNameTextView'", TextView.class);
    target.readSituationContentTextView = Utils.findRequiredViewAsType(source, R.id.readSituationContentTextView, "field 'readSituationContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadSituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readSituationNameTextView = null;
    target.readSituationContentTextView = null;
  }
}
