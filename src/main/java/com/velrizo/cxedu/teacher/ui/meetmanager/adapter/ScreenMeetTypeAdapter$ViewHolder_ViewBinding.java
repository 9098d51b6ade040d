/*
 * Binding for the meet-type row holder: the constructor finds the circle view and two text views
 * in the row view by id and stores them in the holder's fields, and unbind clears those fields
 * again, so the two calls bracket the holder's use.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CircleView;

public class ScreenMeetTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenMeetTypeAdapter.ViewHolder target;

  @UiThread
  public ScreenMeetTypeAdapter$ViewHolder_ViewBinding(ScreenMeetTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under that id; the string names the field in
    // the error raised when it does not.
    target.MeetTypeCircleView = Utils.findRequiredViewAsType(source, R.id.campusReportRepairTypeCircleView, "field 'MeetTypeCircleView'", CircleView.class);
    target.MeetTypeTextView = Utils.findRequiredViewAsType(source, R.id.campusReportRepairTypeTextView, "field 'MeetTypeTextView'", TextView.class);
    target.MeetTypeDescribeTextView = Utils.findRequiredViewAsType(source, R.id.campusReportRepairTypeDescribeTextView, "field 'MeetTypeDescribeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenMeetTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MeetTypeCircleView = null;
    target.MeetTypeTextView = null;
    target.MeetTypeDescribeTextView = null;
  }
}
