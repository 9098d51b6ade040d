/*
 * Looks up the seven views of an attendance-calendar row holder inside the row's item view and
 * stores them in the holder's fields, then clears those fields again on unbind. The constructor
 * uses Utils.findRequiredViewAsType for every field, so a missing id or a view of another class
 * fails as soon as the row is bound, not later when a setter touches the field. unbind can succeed
 * only once, because it nulls the stored target before clearing the fields.
 */
package com.velrizo.cxedu.teacher.adapter.workpunch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.timeline.TimeLineView;

public class AttendanceCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private AttendanceCalendarAdapter.ViewHolder target;

  @UiThread
  public AttendanceCalendarAdapter$ViewHolder_ViewBinding(AttendanceCalendarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is passed along for ButterKnife's error message when the id is
    // not found or the view has a different class.
    target.attendanceCalendarTimeLine = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarTimeLine, "field 'attendanceCalendarTimeLine'", TimeLineView.class);
    target.attendanceCalendarTitleTimeTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarTitleTimeTextView, "field 'attendanceCalendarTitleTimeTextView'", TextView.class);
    target.attendanceCalendarStatusTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarStatusTextView, "field 'attendanceCalendarStatusTextView'", TextView.class);
    target.attendanceCalendarStatusLabelImage = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarStatusLabelImage, "field 'attendanceCalendarStatusLabelImage'", ImageView.class);
    target.workPunchStatusLayout = Utils.findRequiredViewAsType(source, R.id.workPunchStatusLayout, "field 'workPunchStatusLayout'", LinearLayout.class);
    target.attendanceCalendarLocationTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarLocationTextView, "field 'attendanceCalendarLocationTextView'", TextView.class);
    target.attendanceCalendarPatchButton = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarPatchButton, "field 'attendanceCalendarPatchButton'", QMUIAlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCalendarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views after unbinding.
    target.attendanceCalendarTimeLine = null;
    target.attendanceCalendarTitleTimeTextView = null;
    target.attendanceCalendarStatusTextView = null;
    target.attendanceCalendarStatusLabelImage = null;
    target.workPunchStatusLayout = null;
    target.attendanceCalendarLocationTextView = null;
    target.attendanceCalendarPatchButton = null;
  }
}
