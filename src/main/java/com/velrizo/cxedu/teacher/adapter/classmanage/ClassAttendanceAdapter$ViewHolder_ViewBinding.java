/*
 * Assigns the head image, name and status views of a ClassAttendanceAdapter.ViewHolder from its
 * row view, and clears them on unbind. Each lookup is by id under source, so the row layout must
 * contain all three ids. unbind works once; a second call throws because target is already null.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the one permitted unbind.
   */
  private ClassAttendanceAdapter.ViewHolder target;

  @UiThread
  public ClassAttendanceAdapter$ViewHolder_ViewBinding(ClassAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.classAttendanceHeadImage = Utils.findRequiredViewAsType(source, R.id.classAttendanceHeadImage, "field 'classAttendanceHeadImage'", ImageView.class);
    target.classAttendanceNameTextView = Utils.findRequiredViewAsType(source, R.id.classAttendanceNameTextView, "field 'classAttendanceNameTextView'", TextView.class);
    target.classAttendanceStatusTextView = Utils.findRequiredViewAsType(source, R.id.classAttendanceStatusTextView, "field 'classAttendanceStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAttendanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classAttendanceHeadImage = null;
    target.classAttendanceNameTextView = null;
    target.classAttendanceStatusTextView = null;
  }
}
