/*
 * Binds the single date text view of a calendar cell to its holder, and clears it again on unbind.
 * The lookup by id throws an exception when the view is missing or is not a TextView. A second
 * unbind throws because the first one nulls target.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolManageTaskDetailCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolManageTaskDetailCalendarAdapter.ViewHolder target;

  @UiThread
  public PatrolManageTaskDetailCalendarAdapter$ViewHolder_ViewBinding(PatrolManageTaskDetailCalendarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.patrolManageTaskDetailCalendarTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailCalendarTextView, "field 'patrolManageTaskDetailCalendarTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskDetailCalendarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskDetailCalendarTextView = null;
  }
}
