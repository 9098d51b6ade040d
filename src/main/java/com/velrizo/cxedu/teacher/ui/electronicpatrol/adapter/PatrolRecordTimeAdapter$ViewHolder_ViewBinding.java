/*
 * Binds the five view fields of a PatrolRecordTimeAdapter.ViewHolder to views found by id under a
 * source view, and clears them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, which throws if an id is absent or the view has another type.
 * unbind works once per binding: it nulls target first, so a second call hits the guard and
 * throws.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolRecordTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolRecordTimeAdapter.ViewHolder target;

  @UiThread
  public PatrolRecordTimeAdapter$ViewHolder_ViewBinding(PatrolRecordTimeAdapter.ViewHolder target,
      View source) {
    // Kept only so unbind can reach the holder later; a null value marks the binding as already
    // cleared.
    this.target = target;

    target.patrol_data = Utils.findRequiredViewAsType(source, R.id.patrol_data, "field 'patrol_data'", TextView.class);
    target.patrol_hint = Utils.findRequiredViewAsType(source, R.id.patrol_hint, "field 'patrol_hint'", TextView.class);
    target.patrol_time = Utils.findRequiredViewAsType(source, R.id.patrol_time, "field 'patrol_time'", TextView.class);
    target.patrol_tag = Utils.findRequiredViewAsType(source, R.id.patrol_tag, "field 'patrol_tag'", TextView.class);
    // Assigns the holder's own LinearLayout field from id item_view, not the source view passed
    // in.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolRecordTimeAdapter.ViewHolder target = this.target;
    // The guard makes unbind single-use: the second call finds target null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrol_data = null;
    target.patrol_hint = null;
    target.patrol_time = null;
    target.patrol_tag = null;
    target.itemView = null;
  }
}
