/*
 * Binds the one TextView field of PatrolManageTaskRecordAdapter.ViewHolder to its view in the row,
 * and clears it on unbind. Binding fails with an exception when the id is missing or the view has
 * another type.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolManageTaskRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolManageTaskRecordAdapter.ViewHolder target;

  @UiThread
  public PatrolManageTaskRecordAdapter$ViewHolder_ViewBinding(
      PatrolManageTaskRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.patrolManageTaskRecordTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordTextView,
            "field 'patrolManageTaskRecordTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskRecordAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskRecordTextView = null;
  }
}
