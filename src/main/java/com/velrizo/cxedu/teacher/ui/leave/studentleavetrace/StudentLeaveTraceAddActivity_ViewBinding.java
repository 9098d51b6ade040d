/*
 * Connects StudentLeaveTraceAddActivity's annotated fields and its submit handler to views in the
 * layout, and undoes that link in unbind. The one-argument constructor searches the activity's
 * decor view, while the two-argument one searches any given root.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavetrace;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class StudentLeaveTraceAddActivity_ViewBinding implements Unbinder {
  private StudentLeaveTraceAddActivity target;

  private View view7f090895;

  @UiThread
  public StudentLeaveTraceAddActivity_ViewBinding(StudentLeaveTraceAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLeaveTraceAddActivity_ViewBinding(StudentLeaveTraceAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.studentLeaveTraceAddContentEdit, "field 'mContentEdit'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.studentLeaveTraceAddRecycler, "field 'mRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.studentLeaveTraceSubmitButton, "method 'onViewClicked'");
    view7f090895 = view;
    // The debouncing listener drops clicks that come in quick succession, which limits double
    // submissions from fast repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveTraceAddActivity target = this.target;
    // A second unbind throws. Clearing the fields and the button listener releases the activity
    // from the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mContentEdit = null;
    target.mRecycler = null;

    view7f090895.setOnClickListener(null);
    view7f090895 = null;
  }
}
