/*
 * Wires the two views of a room-wrapper row into its ViewHolder and clears them again. The
 * constructor looks up each view by id in the row's layout and stores it in the holder's fields.
 * unbind must then be called at most once, after which the holder's fields are null.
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

public class ConductChooseDormitoryStudentDisplayRoomWrapperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseDormitoryStudentDisplayRoomWrapperAdapter.ViewHolder target;

  @UiThread
  public ConductChooseDormitoryStudentDisplayRoomWrapperAdapter$ViewHolder_ViewBinding(
      ConductChooseDormitoryStudentDisplayRoomWrapperAdapter.ViewHolder target, View source) {
    this.target = target;

    target.buildingTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentDisplayRoomWrapperTextView, "field 'buildingTextView'", TextView.class);
    target.roomRecycler = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentDisplayRoomWrapperRecycler, "field 'roomRecycler'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryStudentDisplayRoomWrapperAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingTextView = null;
    target.roomRecycler = null;
  }
}
