/*
 * Connects a patrol-item row holder to its hook ImageView and name TextView by id lookup in the
 * row, and nulls both on unbind, which is allowed once.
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

public class PatrolItemChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolItemChooseAdapter.ViewHolder target;

  @UiThread
  public PatrolItemChooseAdapter$ViewHolder_ViewBinding(PatrolItemChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if an id is missing or its view has the wrong
    // type.
    target.patrolItemChooseHookImageView = Utils.findRequiredViewAsType(source, R.id.patrolItemChooseHookImageView, "field 'patrolItemChooseHookImageView'", ImageView.class);
    target.patrolItemChooseNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolItemChooseNameTextView, "field 'patrolItemChooseNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolItemChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.patrolItemChooseHookImageView = null;
    target.patrolItemChooseNameTextView = null;
  }
}
