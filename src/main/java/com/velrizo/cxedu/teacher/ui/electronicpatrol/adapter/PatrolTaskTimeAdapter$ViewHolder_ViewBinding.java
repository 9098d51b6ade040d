/*
 * Binds a PatrolTaskTimeAdapter row holder to its views through ButterKnife. The constructor looks
 * up the date text and punch icon in the row and stores them on the holder, and unbind clears them
 * again. A binding serves one holder and can be unbound only once.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolTaskTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolTaskTimeAdapter.ViewHolder target;

  @UiThread
  public PatrolTaskTimeAdapter$ViewHolder_ViewBinding(PatrolTaskTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.patrolTaskDetailPunchTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskDetailPunchTextView, "field 'patrolTaskDetailPunchTextView'", TextView.class);
    target.patrolTaskDetailPunchImageView = Utils.findRequiredViewAsType(source, R.id.patrolTaskDetailPunchImageView, "field 'patrolTaskDetailPunchImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolTaskTimeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolTaskDetailPunchTextView = null;
    target.patrolTaskDetailPunchImageView = null;
  }
}
