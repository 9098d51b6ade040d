/*
 * Finds the place-name text view and the right-hand image view in a place row, stores them in the
 * row holder's fields, and clears those fields again on unbind. Each lookup throws if its id is
 * missing from the layout or the view has another class. A second unbind throws
 * IllegalStateException because the target is already null.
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

public class PatrolPlaceDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolPlaceDisplayAdapter.ViewHolder target;

  @UiThread
  public PatrolPlaceDisplayAdapter$ViewHolder_ViewBinding(PatrolPlaceDisplayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.patrolPlaceNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceNameTextView, "field 'patrolPlaceNameTextView'", TextView.class);
    target.patrolPlaceRightImageView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceRightImageView, "field 'patrolPlaceRightImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPlaceDisplayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolPlaceNameTextView = null;
    target.patrolPlaceRightImageView = null;
  }
}
