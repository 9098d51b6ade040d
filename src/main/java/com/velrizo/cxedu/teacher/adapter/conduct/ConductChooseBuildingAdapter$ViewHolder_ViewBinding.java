/*
 * Fills the one text field of a ConductChooseBuildingAdapter.ViewHolder by finding its view by id
 * in the row, and clears it again on unbind.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductChooseBuildingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseBuildingAdapter.ViewHolder target;

  @UiThread
  public ConductChooseBuildingAdapter$ViewHolder_ViewBinding(ConductChooseBuildingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field named in the message if the id is missing from source or the view is
    // not a TextView.
    target.conductChooseBuildingTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseBuildingTextView, "field 'conductChooseBuildingTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseBuildingAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductChooseBuildingTextView = null;
  }
}
