/*
 * Looks up the four text views of a timetable row, stores them in CourseAdapter.ViewHolder and
 * clears them again on unbind.
 */
package com.velrizo.cxedu.teacher.adapter.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it.
   */
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView, and the
    // error message names the field.
    target.liveCourseIndexTextView = Utils.findRequiredViewAsType(source, R.id.liveCourseIndexTextView, "field 'liveCourseIndexTextView'", TextView.class);
    target.liveCourseTimeTextView = Utils.findRequiredViewAsType(source, R.id.liveCourseTimeTextView, "field 'liveCourseTimeTextView'", TextView.class);
    target.liveCourseTextView = Utils.findRequiredViewAsType(source, R.id.liveCourseTextView, "field 'liveCourseTextView'", TextView.class);
    target.liveCourseTeacherTextView = Utils.findRequiredViewAsType(source, R.id.liveCourseTeacherTextView, "field 'liveCourseTeacherTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveCourseIndexTextView = null;
    target.liveCourseTimeTextView = null;
    target.liveCourseTextView = null;
    target.liveCourseTeacherTextView = null;
  }
}
