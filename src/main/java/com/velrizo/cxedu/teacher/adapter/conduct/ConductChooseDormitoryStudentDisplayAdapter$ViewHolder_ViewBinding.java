/*
 * Gives a ConductChooseDormitoryStudentDisplayAdapter.ViewHolder its name TextView by looking up
 * the id in the row view, and clears it when unbind is called.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductChooseDormitoryStudentDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseDormitoryStudentDisplayAdapter.ViewHolder target;

  @UiThread
  public ConductChooseDormitoryStudentDisplayAdapter$ViewHolder_ViewBinding(ConductChooseDormitoryStudentDisplayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field named if the row layout lacks this id or the view there is not a
    // TextView.
    target.conductChooseDormitoryStudentDisplayTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentDisplayTextView, "field 'conductChooseDormitoryStudentDisplayTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryStudentDisplayAdapter.ViewHolder target = this.target;
    // unbind works once; a repeated call sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductChooseDormitoryStudentDisplayTextView = null;
  }
}
