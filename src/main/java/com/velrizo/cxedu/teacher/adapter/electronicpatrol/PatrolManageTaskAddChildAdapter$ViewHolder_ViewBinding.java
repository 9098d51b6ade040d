/*
 * Binds the start-time, end-time and remove views of one child time row to its holder, and clears
 * them on unbind. Each lookup is by id with a required type, and it throws when the view is
 * missing or has another type. unbind may succeed only once: it nulls target before clearing the
 * fields and throws when target is already null.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;

public class PatrolManageTaskAddChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolManageTaskAddChildAdapter.ViewHolder target;

  @UiThread
  public PatrolManageTaskAddChildAdapter$ViewHolder_ViewBinding(PatrolManageTaskAddChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.patrolManageTaskAddChildStartTimeTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddChildStartTimeTextView, "field 'patrolManageTaskAddChildStartTimeTextView'", TextView.class);
    target.patrolManageTaskAddChildEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddChildEndTimeTextView, "field 'patrolManageTaskAddChildEndTimeTextView'", TextView.class);
    // The remove control is looked up as a QMUIAlphaTextView, so the layout must declare that
    // class for this id.
    target.patrolManageTaskAddChildRemoveTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddChildRemoveTextView, "field 'patrolManageTaskAddChildRemoveTextView'", QMUIAlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskAddChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskAddChildStartTimeTextView = null;
    target.patrolManageTaskAddChildEndTimeTextView = null;
    target.patrolManageTaskAddChildRemoveTextView = null;
  }
}
