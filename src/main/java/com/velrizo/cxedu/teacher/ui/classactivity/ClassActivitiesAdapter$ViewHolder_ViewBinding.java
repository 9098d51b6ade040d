/*
 * Binds the four TextView fields of a ClassActivitiesAdapter.ViewHolder to views in an inflated
 * item and clears them again on unbind. The constructor looks up each id under source and stores
 * it in the holder; unbind nulls both its own target reference and those fields, so it can run
 * once per binding.
 */
package com.velrizo.cxedu.teacher.ui.classactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassActivitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ClassActivitiesAdapter.ViewHolder target;

  @UiThread
  public ClassActivitiesAdapter$ViewHolder_ViewBinding(ClassActivitiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or is not a TextView; the
    // quoted field name is used in that error message.
    target.activitiesAttachment = Utils.findRequiredViewAsType(source, R.id.activities_attachment, "field 'activitiesAttachment'", TextView.class);
    target.activitiesTitle = Utils.findRequiredViewAsType(source, R.id.activities_title, "field 'activitiesTitle'", TextView.class);
    target.activitiesTime = Utils.findRequiredViewAsType(source, R.id.activities_time, "field 'activitiesTime'", TextView.class);
    target.activitiesRemark = Utils.findRequiredViewAsType(source, R.id.activities_remark, "field 'activitiesRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivitiesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitiesAttachment = null;
    target.activitiesTitle = null;
    target.activitiesTime = null;
    target.activitiesRemark = null;
  }
}
