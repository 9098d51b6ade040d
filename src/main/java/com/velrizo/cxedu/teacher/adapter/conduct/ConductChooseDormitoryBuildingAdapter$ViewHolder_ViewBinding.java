/*
 * Attaches the single TextView of a ConductChooseDormitoryBuildingAdapter.ViewHolder by looking up
 * its id in the row view, and detaches it in unbind.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductChooseDormitoryBuildingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseDormitoryBuildingAdapter.ViewHolder target;

  @UiThread
  public ConductChooseDormitoryBuildingAdapter$ViewHolder_ViewBinding(ConductChooseDormitoryBuildingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if source has no view with this id or the view is not a TextView.
    target.conductChooseDormitoryBuildingTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryBuildingTextView, "field 'conductChooseDormitoryBuildingTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryBuildingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductChooseDormitoryBuildingTextView = null;
  }
}
