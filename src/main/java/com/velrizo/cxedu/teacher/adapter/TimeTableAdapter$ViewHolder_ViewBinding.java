/*
 * Fills the five view fields of a TimeTableAdapter.ViewHolder from a row view and clears them
 * again: status text, notice image, class name, time and teacher text. The constructor looks each
 * view up by id and expected type and throws, naming the field, when one is missing. unbind may
 * run only once, because it clears the stored target before nulling the fields, and a second call
 * finds it null and throws.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class TimeTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeTableAdapter.ViewHolder target;

  @UiThread
  public TimeTableAdapter$ViewHolder_ViewBinding(TimeTableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.timeTableStatusTextView = Utils.findRequiredViewAsType(source, R.id.timeTableStatusTextView, "field 'timeTableStatusTextView'", TextView.class);
    target.timeTableNoticeImage = Utils.findRequiredViewAsType(source, R.id.timeTableNoticeImage, "field 'timeTableNoticeImage'", ImageView.class);
    target.timeTableClassNameTextView = Utils.findRequiredViewAsType(source, R.id.timeTableClassNameTextView, "field 'timeTableClassNameTextView'", TextView.class);
    target.timeTableClassTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTableClassTimeTextView, "field 'timeTableClassTimeTextView'", TextView.class);
    target.timeTableClassTeacherTextView = Utils.findRequiredViewAsType(source, R.id.timeTableClassTeacherTextView, "field 'timeTableClassTeacherTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableAdapter.ViewHolder target = this.target;
    // The exception marks a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTableStatusTextView = null;
    target.timeTableNoticeImage = null;
    target.timeTableClassNameTextView = null;
    target.timeTableClassTimeTextView = null;
    target.timeTableClassTeacherTextView = null;
  }
}
