/*
 * Connects a patrol-group row holder to its two TextViews, the group name and the see-detail link,
 * by id lookup in the row, and nulls both on unbind, which may run only once.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolGroupChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolGroupChooseAdapter.ViewHolder target;

  @UiThread
  public PatrolGroupChooseAdapter$ViewHolder_ViewBinding(PatrolGroupChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not a TextView, so the row layout must contain both.
    target.patrolGroupChooseNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolGroupChooseNameTextView, "field 'patrolGroupChooseNameTextView'", TextView.class);
    target.patrolGroupChooseSeeDetailTextView = Utils.findRequiredViewAsType(source, R.id.patrolGroupChooseSeeDetailTextView, "field 'patrolGroupChooseSeeDetailTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolGroupChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolGroupChooseNameTextView = null;
    target.patrolGroupChooseSeeDetailTextView = null;
  }
}
