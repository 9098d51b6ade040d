/*
 * Butter Knife binding for the leave form. The two-argument constructor fills seven view fields
 * and attaches a debouncing click listener to the student, category, start and end rows and to the
 * submit button. Each listener passes the clicked view on, so the shared onViewClicked can switch
 * on its id. The five clickable views are kept in their own fields, and unbind uses them to detach
 * the listeners after it has nulled the activity's fields.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentnewleave;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the leave form's views and wires the student, category, start and end time rows and the submit button to onViewClicked; unbind clears them once, and a second call throws.
 */
public class AddNewLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind call be detected.
   */
  private AddNewLeaveActivity target;

  /**
   * Kept only so that unbind can detach the row's listener.
   */
  private View addNewLeaveStudentLayoutView;

  private View addNewLeaveCategoryLayoutView;

  private View addNewLeaveStartTimeLayoutView;

  private View addNewLeaveEndTimeLayoutView;

  private View addNewLeaveSubmitButtonView;

  @UiThread
  public AddNewLeaveActivity_ViewBinding(AddNewLeaveActivity target) {
    // Searches the whole window's decor view, so every bound id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewLeaveActivity_ViewBinding(final AddNewLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the top bar is missing or has another type, so a layout mismatch fails at bind
    // time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The row is both a field and a click target, so the view is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.addNewLeaveStudentLayout, "field 'mStudentLayout' and method 'onViewClicked'");
    // castView throws if the view is not a CommonGroupItemLayout.
    target.mStudentLayout = Utils.castView(view, R.id.addNewLeaveStudentLayout, "field 'mStudentLayout'", CommonGroupItemLayout.class);
    addNewLeaveStudentLayoutView = view;
    // The debouncing listener ignores clicks until its re-enable post runs on the main thread, so
    // quick repeated taps do not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, because onViewClicked chooses its action by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewLeaveCategoryLayout, "field 'mCategoryLayout' and method 'onViewClicked'");
    target.mCategoryLayout = Utils.castView(view, R.id.addNewLeaveCategoryLayout, "field 'mCategoryLayout'", CommonGroupItemLayout.class);
    addNewLeaveCategoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewLeaveStartTimeLayout, "field 'mStartTimeLayout' and method 'onViewClicked'");
    target.mStartTimeLayout = Utils.castView(view, R.id.addNewLeaveStartTimeLayout, "field 'mStartTimeLayout'", CommonGroupItemLayout.class);
    addNewLeaveStartTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewLeaveEndTimeLayout, "field 'mEndTimeLayout' and method 'onViewClicked'");
    target.mEndTimeLayout = Utils.castView(view, R.id.addNewLeaveEndTimeLayout, "field 'mEndTimeLayout'", CommonGroupItemLayout.class);
    addNewLeaveEndTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The duration row is bound as a field only and has no click handler; refreshTimeLong writes
    // its text.
    target.mTimeLongLayout = Utils.findRequiredViewAsType(source, R.id.addNewLeaveTimeLongLayout, "field 'mTimeLongLayout'", CommonGroupItemLayout.class);
    target.mReasonEdit = Utils.findRequiredViewAsType(source, R.id.addNewLeaveReasonEdit, "field 'mReasonEdit'", EditText.class);
    // The submit button has a handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.addNewLeaveSubmitButton, "method 'onViewClicked'");
    addNewLeaveSubmitButtonView = view;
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
    AddNewLeaveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.mTopBar = null;
    target.mStudentLayout = null;
    target.mCategoryLayout = null;
    target.mStartTimeLayout = null;
    target.mEndTimeLayout = null;
    target.mTimeLongLayout = null;
    target.mReasonEdit = null;

    // Detaching the listeners drops their references to the activity, held through the captured
    // target.
    addNewLeaveStudentLayoutView.setOnClickListener(null);
    addNewLeaveStudentLayoutView = null;
    addNewLeaveCategoryLayoutView.setOnClickListener(null);
    addNewLeaveCategoryLayoutView = null;
    addNewLeaveStartTimeLayoutView.setOnClickListener(null);
    addNewLeaveStartTimeLayoutView = null;
    addNewLeaveEndTimeLayoutView.setOnClickListener(null);
    addNewLeaveEndTimeLayoutView = null;
    addNewLeaveSubmitButtonView.setOnClickListener(null);
    addNewLeaveSubmitButtonView = null;
  }
}
