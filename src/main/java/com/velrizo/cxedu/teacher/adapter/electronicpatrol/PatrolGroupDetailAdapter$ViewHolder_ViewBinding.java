/*
 * Connects a group-member row holder to its name TextView and delete ImageView by id lookup in the
 * row, and nulls both when unbound; a second unbind throws.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolGroupDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolGroupDetailAdapter.ViewHolder target;

  @UiThread
  public PatrolGroupDetailAdapter$ViewHolder_ViewBinding(PatrolGroupDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.patrolGroupDetailNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolGroupDetailNameTextView, "field 'patrolGroupDetailNameTextView'", TextView.class);
    // Throws IllegalStateException naming the field if the id is missing or the view is not an
    // ImageView, so the row layout needs both views.
    target.patrolGroupDetailDeleteImageView = Utils.findRequiredViewAsType(source, R.id.patrolGroupDetailDeleteImageView, "field 'patrolGroupDetailDeleteImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolGroupDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check catches repeats.
    this.target = null;

    target.patrolGroupDetailNameTextView = null;
    target.patrolGroupDetailDeleteImageView = null;
  }
}
