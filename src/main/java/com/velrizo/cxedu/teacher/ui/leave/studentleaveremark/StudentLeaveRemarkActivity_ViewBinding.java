/*
 * Butter Knife binding for the remark screen. The two-argument constructor fills the activity's
 * two view fields and routes submit clicks through a debouncing listener. It keeps the button in a
 * field so that unbind can detach the listener again.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleaveremark;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the remark screen's views and wires the submit button to onViewClicked; unbind clears them once, and a second call throws.
 */
public class StudentLeaveRemarkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private StudentLeaveRemarkActivity target;

  private View studentLeaveRemarkSubmitButtonView;

  @UiThread
  public StudentLeaveRemarkActivity_ViewBinding(StudentLeaveRemarkActivity target) {
    // Searches the window's decor view, so all three ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLeaveRemarkActivity_ViewBinding(final StudentLeaveRemarkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. A wrong
    // layout therefore fails at bind time, not at first use.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.studentLeaveRemarkEdit, "field 'mRemarkEdit'", EditText.class);
    // The submit button is looked up only to attach the click handler; the activity gets no field
    // for it.
    view = Utils.findRequiredView(source, R.id.studentLeaveRemarkSubmitButton, "method 'onViewClicked'");
    studentLeaveRemarkSubmitButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so taps in quick succession become one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveRemarkActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRemarkEdit = null;

    // Detaching the listener drops its reference to the activity through the captured target.
    studentLeaveRemarkSubmitButtonView.setOnClickListener(null);
    studentLeaveRemarkSubmitButtonView = null;
  }
}
