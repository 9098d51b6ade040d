/*
 * Fills the four widget fields of PatrolRecordAdapter.ViewHolder from an item view by resource id
 * and clears them again on unbind. All lookups happen in the constructor, and a second unbind
 * throws because target is already null.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

public class PatrolRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolRecordAdapter.ViewHolder target;

  @UiThread
  public PatrolRecordAdapter$ViewHolder_ViewBinding(PatrolRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing or its view is of another
    // class.
    target.patrolLocationName = Utils.findRequiredViewAsType(source, R.id.patrol_location_name, "field 'patrolLocationName'", TextView.class);
    target.patrolTag = Utils.findRequiredViewAsType(source, R.id.patrol_tag, "field 'patrolTag'", TextView.class);
    target.patrol_group_name = Utils.findRequiredViewAsType(source, R.id.patrol_group_name, "field 'patrol_group_name'", TextView.class);
    target.timeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'timeListRecyclerView'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that the check above catches a repeated unbind.
    this.target = null;

    target.patrolLocationName = null;
    target.patrolTag = null;
    target.patrol_group_name = null;
    target.timeListRecyclerView = null;
  }
}
