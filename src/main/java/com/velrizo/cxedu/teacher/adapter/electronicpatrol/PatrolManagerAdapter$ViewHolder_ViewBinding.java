/*
 * Binds the icon and title views of a PatrolManagerAdapter row by id when the holder is created,
 * and nulls them on unbind. The constructor stops with an error if either id is missing or holds
 * the wrong view class. unbind throws if the bindings were already cleared.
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

public class PatrolManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolManagerAdapter.ViewHolder target;

  @UiThread
  public PatrolManagerAdapter$ViewHolder_ViewBinding(PatrolManagerAdapter.ViewHolder target,
                                                     View source) {
    this.target = target;

    target.patrolManagerImage = Utils.findRequiredViewAsType(source, R.id.patrolManagerImage, "field 'patrolManagerImage'", ImageView.class);
    target.patrolManagerTitleTextView = Utils.findRequiredViewAsType(source, R.id.patrolManagerTitleTextView, "field 'patrolManagerTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes the next unbind call throw.
    this.target = null;

    target.patrolManagerImage = null;
    target.patrolManagerTitleTextView = null;
  }
}
