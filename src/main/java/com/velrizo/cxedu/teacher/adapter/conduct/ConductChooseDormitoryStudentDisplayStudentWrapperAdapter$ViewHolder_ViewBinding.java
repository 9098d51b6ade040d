/*
 * Wires the title view and the nested student grid of a room row into its ViewHolder, then clears
 * them on unbind. Each lookup by id is required, so a layout missing either view fails when the
 * holder is created rather than later. unbind may run only once; a second call throws because
 * target is already null.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

public class ConductChooseDormitoryStudentDisplayStudentWrapperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseDormitoryStudentDisplayStudentWrapperAdapter.ViewHolder target;

  @UiThread
  public ConductChooseDormitoryStudentDisplayStudentWrapperAdapter$ViewHolder_ViewBinding(
      ConductChooseDormitoryStudentDisplayStudentWrapperAdapter.ViewHolder target, View source) {
    this.target = target;

    target.wrapperTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentDisplayStudentWrapperTextView, "field 'wrapperTextView'", TextView.class);
    target.wrapperRecycler = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentDisplayStudentWrapperRecycler, "field 'wrapperRecycler'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryStudentDisplayStudentWrapperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent.
    this.target = null;

    target.wrapperTextView = null;
    target.wrapperRecycler = null;
  }
}
