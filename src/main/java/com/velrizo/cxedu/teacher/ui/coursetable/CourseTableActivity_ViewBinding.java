/*
 * Connects CourseTableActivity's annotated fields to views found by id in the layout and routes
 * clicks on four buttons into its onViewClicked. The constructor fills every field and installs
 * one listener per button, keeping each button so unbind can detach it later. unbind nulls the
 * fields and listeners, and may be called only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.coursetable;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.velrizo.cxedu.teacher.R;

public class CourseTableActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CourseTableActivity target;

  /**
   * Each button is kept only so unbind can remove its click listener.
   */
  private View timeTableBackButtonView;
  private View timeTableBackTodayButtonView;
  private View timeTableBackMonthView;
  private View timeTableNextMonthView;

  @UiThread
  public CourseTableActivity_ViewBinding(CourseTableActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTableActivity_ViewBinding(final CourseTableActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent from the layout,
    // so a layout change that drops one of these ids breaks the screen at bind time.
    target.mTimeTableDayTextView = Utils.findRequiredViewAsType(source, R.id.timeTableDayTextView, "field 'mTimeTableDayTextView'", TextView.class);
    target.mTimeTableWeekTextView = Utils.findRequiredViewAsType(source, R.id.timeTableWeekTextView, "field 'mTimeTableWeekTextView'", TextView.class);
    target.mScheduleLayout = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'mScheduleLayout'", ScheduleLayout.class);
    target.mTimeTableYearMonthTextView = Utils.findRequiredViewAsType(source, R.id.timeTableYearMonthTextView, "field 'mTimeTableYearMonthTextView'", TextView.class);
    target.mScheduleRecycler = Utils.findRequiredViewAsType(source, R.id.rvScheduleRecycler, "field 'mScheduleRecycler'", ScheduleRecyclerView.class);
    target.mNoTimeTable = Utils.findRequiredViewAsType(source, R.id.rlNoTimeTable, "field 'mNoTimeTable'", RelativeLayout.class);
    target.timeTableNumberTextView = Utils.findRequiredViewAsType(source, R.id.timeTableNumberTextView, "field 'timeTableNumberTextView'", TextView.class);
    target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.courseTableTopBarLayout, "field 'mTopBarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.timeTableBackButton, "method 'onViewClicked'");
    timeTableBackButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap on back or a month button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeTableBackTodayButton, "method 'onViewClicked'");
    timeTableBackTodayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeTableBackMonth, "method 'onViewClicked'");
    timeTableBackMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeTableNextMonth, "method 'onViewClicked'");
    timeTableNextMonthView = view;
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
    CourseTableActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTableDayTextView = null;
    target.mTimeTableWeekTextView = null;
    target.mScheduleLayout = null;
    target.mTimeTableYearMonthTextView = null;
    target.mScheduleRecycler = null;
    target.mNoTimeTable = null;
    target.timeTableNumberTextView = null;
    target.mTopBarLayout = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so these views
    // stop referencing it.
    timeTableBackButtonView.setOnClickListener(null);
    timeTableBackButtonView = null;
    timeTableBackTodayButtonView.setOnClickListener(null);
    timeTableBackTodayButtonView = null;
    timeTableBackMonthView.setOnClickListener(null);
    timeTableBackMonthView = null;
    timeTableNextMonthView.setOnClickListener(null);
    timeTableNextMonthView = null;
  }
}
