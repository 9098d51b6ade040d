/*
 * Binds ParentMeetingAddActivity's annotated fields to views found under a source view, and sends
 * clicks from the student, start time, end time and submit views to onViewClicked through
 * debouncing listeners. The one-argument constructor uses the window's decor view as that source.
 * unbind undoes this: it nulls the activity's fields, detaches each click listener and drops the
 * stored views, and it can succeed only once.
 */
package com.velrizo.cxedu.teacher.ui.visit.parentmeetingadd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ParentMeetingAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ParentMeetingAddActivity target;

  /**
   * The four clickable views are kept in these fields so unbind can remove their listeners later.
   */
  private View view2131297913;

  private View view2131297912;

  private View view2131297911;

  private View view2131297914;

  @UiThread
  public ParentMeetingAddActivity_ViewBinding(ParentMeetingAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentMeetingAddActivity_ViewBinding(final ParentMeetingAddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout lacks the id, so each bound id must exist in
    // activity_parent_meeting_add.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The student row is looked up once and used for three things: it is cast into the activity's
    // field, stored for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.parentMeetingAddStudentLayout, "field 'mChooseStudentLayout' and method 'onViewClicked'");
    target.mChooseStudentLayout = Utils.castView(view, R.id.parentMeetingAddStudentLayout, "field 'mChooseStudentLayout'", CommonGroupItemLayout.class);
    view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.parentMeetingAddEdit, "field 'mContentEditText'", EditText.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.parentMeetingAddTitleLayout, "field 'mTitleLayout'", CommonTitleEditView.class);
    view = Utils.findRequiredView(source, R.id.parentMeetingAddStartTimeLayout, "field 'mStartTimeLayout' and method 'onViewClicked'");
    target.mStartTimeLayout = Utils.castView(view, R.id.parentMeetingAddStartTimeLayout, "field 'mStartTimeLayout'", CommonGroupItemLayout.class);
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parentMeetingAddEndTimeLayout, "field 'mEndTimeLayout' and method 'onViewClicked'");
    target.mEndTimeLayout = Utils.castView(view, R.id.parentMeetingAddEndTimeLayout, "field 'mEndTimeLayout'", CommonGroupItemLayout.class);
    view2131297911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button gets a listener but has no field in the activity, so only this binding
    // class holds a reference to it.
    view = Utils.findRequiredView(source, R.id.parentMeetingAddSubmitButton, "method 'onViewClicked'");
    view2131297914 = view;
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
    ParentMeetingAddActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mChooseStudentLayout = null;
    target.mContentEditText = null;
    target.mTitleLayout = null;
    target.mStartTimeLayout = null;
    target.mEndTimeLayout = null;

    // Listeners are removed from the held views so they no longer call into the released activity.
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131297911.setOnClickListener(null);
    view2131297911 = null;
    view2131297914.setOnClickListener(null);
    view2131297914 = null;
  }
}
