/*
 * Binds the views of the add-safety-check form by id, checking each type. It wires every clickable
 * row and the submit button through debouncing listeners to the activity's onViewClicked, which
 * must tell them apart by view id. Each view with a listener is also kept in a field here so
 * unbind can detach it. unbind then clears all view fields of the activity and refuses a second
 * call.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.addsafetycheckModel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Butter Knife binding for the new safety check task form: assigns the twelve bound views and routes the eight
 * clickable rows and the submit button to onViewClicked(View).
 */
public class AddSafetyChecksActivity_ViewBinding implements Unbinder {
  private AddSafetyChecksActivity target;
  /**
   * Each of these nine fields mirrors one view that gets a listener; unbind nulls each one after
   * removing its listener.
   */
  private View safetyCheckFrequencyView;
  private View safetyCheckCalendarView;
  private View safetyCheckTimeView;
  private View safetyCheckEndDateView;
  private View safetyCheckSetPointsView;
  private View safetyCheckSetWayView;
  private View selectedCheckUserView;
  private View safetyCheckStartDateView;
  private View safetyCheckAddSubmitButtonView;

  @UiThread
  public AddSafetyChecksActivity_ViewBinding(AddSafetyChecksActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSafetyChecksActivity_ViewBinding(final AddSafetyChecksActivity target, View source) {
    this.target = target;

    // One local is reused for each view with a listener, first holding the found view and then
    // copied into its saved field.
    View view;
    // The top bar gets no listener, so only its activity field is set.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // When the id is missing, the quoted text goes into the failure message and names both the
    // field and the click method that rely on it.
    view = Utils.findRequiredView(source, R.id.safety_check_frequency, "field 'safetyCheckFrequency' and method 'onViewClicked'");
    // castView throws if the view is not a CommonGroupItemLayout, so a type change in the layout
    // surfaces here at bind time.
    target.safetyCheckFrequency = Utils.castView(view, R.id.safety_check_frequency, "field 'safetyCheckFrequency'", CommonGroupItemLayout.class);
    safetyCheckFrequencyView = view;
    // The anonymous listener captures the activity, and a repeat click that comes while an earlier
    // one is still being dispatched is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Calendar, time, end date, points, way, user and start date follow the same find, cast, store
    // and listen sequence as the frequency row.
    view = Utils.findRequiredView(source, R.id.safety_check_calendar, "field 'safetyCheckCalendar' and method 'onViewClicked'");
    target.safetyCheckCalendar = Utils.castView(view, R.id.safety_check_calendar, "field 'safetyCheckCalendar'", CommonGroupItemLayout.class);
    safetyCheckCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_check_time, "field 'safetyCheckTime' and method 'onViewClicked'");
    target.safetyCheckTime = Utils.castView(view, R.id.safety_check_time, "field 'safetyCheckTime'", CommonGroupItemLayout.class);
    safetyCheckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_check_end_date, "field 'safetyCheckEndDate' and method 'onViewClicked'");
    target.safetyCheckEndDate = Utils.castView(view, R.id.safety_check_end_date, "field 'safetyCheckEndDate'", CommonGroupItemLayout.class);
    safetyCheckEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_check_setPoints, "field 'safetyCheckSetPoints' and method 'onViewClicked'");
    target.safetyCheckSetPoints = Utils.castView(view, R.id.safety_check_setPoints, "field 'safetyCheckSetPoints'", CommonGroupItemLayout.class);
    safetyCheckSetPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_check_setWay, "field 'safetyCheckSetWay' and method 'onViewClicked'");
    target.safetyCheckSetWay = Utils.castView(view, R.id.safety_check_setWay, "field 'safetyCheckSetWay'", CommonGroupItemLayout.class);
    safetyCheckSetWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_checkUser, "field 'selectedCheckUser' and method 'onViewClicked'");
    target.selectedCheckUser = Utils.castView(view, R.id.selected_checkUser, "field 'selectedCheckUser'", CommonGroupItemLayout.class);
    selectedCheckUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_check_start_date, "field 'safetyCheckStartDate' and method 'onViewClicked'");
    target.safetyCheckStartDate = Utils.castView(view, R.id.safety_check_start_date, "field 'safetyCheckStartDate'", CommonGroupItemLayout.class);
    safetyCheckStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so the binding keeps no reference of its own for them.
    target.selectedCheckName = Utils.findRequiredViewAsType(source, R.id.selected_checkName, "field 'selectedCheckName'", CommonTitleEditView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.safety_remark_edit, "field 'remarkEdit'", EditText.class);
    target.mSendTaskLimitTextView = Utils.findRequiredViewAsType(source, R.id.sendTaskLimitTextView, "field 'mSendTaskLimitTextView'", TextView.class);
    // The submit button has no field in the activity; the binding keeps it only so the listener
    // can be detached later.
    view = Utils.findRequiredView(source, R.id.safetyCheckAddSubmitButton, "method 'onViewClicked'");
    safetyCheckAddSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws, because the target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSafetyChecksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Twelve fields are released, so the activity stops referencing views after unbinding.
    target.mTopBar = null;
    target.safetyCheckFrequency = null;
    target.safetyCheckCalendar = null;
    target.safetyCheckTime = null;
    target.safetyCheckEndDate = null;
    target.safetyCheckSetPoints = null;
    target.safetyCheckSetWay = null;
    target.selectedCheckUser = null;
    target.safetyCheckStartDate = null;
    target.selectedCheckName = null;
    target.remarkEdit = null;
    target.mSendTaskLimitTextView = null;

    // Removing each listener breaks the link from the retained views back to the activity through
    // the captured target.
    safetyCheckFrequencyView.setOnClickListener(null);
    safetyCheckFrequencyView = null;
    safetyCheckCalendarView.setOnClickListener(null);
    safetyCheckCalendarView = null;
    safetyCheckTimeView.setOnClickListener(null);
    safetyCheckTimeView = null;
    safetyCheckEndDateView.setOnClickListener(null);
    safetyCheckEndDateView = null;
    safetyCheckSetPointsView.setOnClickListener(null);
    safetyCheckSetPointsView = null;
    safetyCheckSetWayView.setOnClickListener(null);
    safetyCheckSetWayView = null;
    selectedCheckUserView.setOnClickListener(null);
    selectedCheckUserView = null;
    safetyCheckStartDateView.setOnClickListener(null);
    safetyCheckStartDateView = null;
    // The submit button is detached last, leaving the binding with no view references.
    safetyCheckAddSubmitButtonView.setOnClickListener(null);
    safetyCheckAddSubmitButtonView = null;
  }
}
