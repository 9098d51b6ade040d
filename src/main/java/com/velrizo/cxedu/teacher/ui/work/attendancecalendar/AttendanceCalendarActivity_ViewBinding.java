/*
 * Connects AttendanceCalendarActivity to its layout. The constructor finds each view by id, casts
 * it to its field's type and stores it on the activity. It also routes clicks on the date label,
 * the calendar button and the rules button to onViewClicked. The three click views are kept in
 * fields so unbind can remove their listeners after clearing every view field on the activity.
 */
package com.velrizo.cxedu.teacher.ui.work.attendancecalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jeek.calendar.widget.calendar.month.MonthSingleView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class AttendanceCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AttendanceCalendarActivity target;

  /**
   * The three fields named view7f... hold the click views only so unbind can detach their
   * listeners.
   */
  private View view7f0900cb;

  private View view7f0900bc;

  private View view7f0900c2;

  @UiThread
  public AttendanceCalendarActivity_ViewBinding(AttendanceCalendarActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceCalendarActivity_ViewBinding(final AttendanceCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarHeadImage, "field 'mHeadImage'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.workPunchNameTextView, "field 'mNameTextView'", TextView.class);
    target.mPositionTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarPositionTextView, "field 'mPositionTextView'", TextView.class);
    target.mrLeaveTypeTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarLeaveTypeTextView, "field 'mrLeaveTypeTextView'", TextView.class);
    target.mLeaveTimeTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarLeaveTimeTextView, "field 'mLeaveTimeTextView'", TextView.class);
    target.mPunchNumberTextView = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarPunchNumberTextView, "field 'mPunchNumberTextView'", TextView.class);
    target.mAttendanceCalendarRecycler = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarRecycler, "field 'mAttendanceCalendarRecycler'", NestRecyclerView.class);
    // The date label both fills a field and receives clicks, so it is found first and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.attendanceCalendarTopTimeTextView, "field 'mTopTimeTextView' and method 'onViewClicked'");
    target.mTopTimeTextView = Utils.castView(view, R.id.attendanceCalendarTopTimeTextView, "field 'mTopTimeTextView'", QMUIAlphaTextView.class);
    view7f0900cb = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workPunchLeaveLayout = Utils.findRequiredViewAsType(source, R.id.workPunchLeaveLayout, "field 'workPunchLeaveLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attendanceCalendarButton, "field 'attendanceCalendarButton' and method 'onViewClicked'");
    target.attendanceCalendarButton = Utils.castView(view, R.id.attendanceCalendarButton, "field 'attendanceCalendarButton'", QMUIAlphaButton.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attendanceCalendarLayout = Utils.findRequiredViewAsType(source, R.id.attendanceCalendarLayout, "field 'attendanceCalendarLayout'", RelativeLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mMonthSingleView = Utils.findRequiredViewAsType(source, R.id.attendanceMonthView, "field 'mMonthSingleView'", MonthSingleView.class);
    // The rules button is not stored on the activity; it is kept here only for its click listener.
    view = Utils.findRequiredView(source, R.id.attendanceCalendarLookRulesButton, "method 'onViewClicked'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCalendarActivity target = this.target;
    // A second unbind throws instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mHeadImage = null;
    target.mNameTextView = null;
    target.mPositionTextView = null;
    target.mrLeaveTypeTextView = null;
    target.mLeaveTimeTextView = null;
    target.mPunchNumberTextView = null;
    target.mAttendanceCalendarRecycler = null;
    target.mTopTimeTextView = null;
    target.workPunchLeaveLayout = null;
    target.attendanceCalendarButton = null;
    target.attendanceCalendarLayout = null;
    target.mPageLoadingView = null;
    target.mMonthSingleView = null;

    // Removing the listeners drops their references to the activity, so the kept views no longer
    // hold it.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
