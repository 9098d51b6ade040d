/*
 * Fills the three view fields of a StudentLeaveCategoryAdapter.ViewHolder from a row view and
 * clears them again. The constructor looks up each view by id and expected type. unbind may be
 * called only once, because it nulls the stored target first and throws if it finds it already
 * null.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CircleView;

public class StudentLeaveCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLeaveCategoryAdapter.ViewHolder target;

  @UiThread
  public StudentLeaveCategoryAdapter$ViewHolder_ViewBinding(
      StudentLeaveCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks this id or holds a
    // view of another type.
    target.studentLeaveCategoryCircleView = Utils.findRequiredViewAsType(source, R.id.studentLeaveCategoryCircleView, "field 'studentLeaveCategoryCircleView'", CircleView.class);
    target.studentLeaveCategoryTextView = Utils.findRequiredViewAsType(source, R.id.studentLeaveCategoryTextView, "field 'studentLeaveCategoryTextView'", TextView.class);
    target.studentLeaveCategoryDescribeTextView = Utils.findRequiredViewAsType(source, R.id.studentLeaveCategoryDescribeTextView, "field 'studentLeaveCategoryDescribeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentLeaveCategoryCircleView = null;
    target.studentLeaveCategoryTextView = null;
    target.studentLeaveCategoryDescribeTextView = null;
  }
}
