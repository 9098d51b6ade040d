/*
 * Connects a GradeInfoListAdapter.ViewHolder to its row. The constructor finds an ImageView and
 * seven TextViews by id within the row and stores them in the holder fields. unbind nulls the
 * stored holder and then each of those eight fields.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GradeInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeInfoListAdapter.ViewHolder target;

  @UiThread
  public GradeInfoListAdapter$ViewHolder_ViewBinding(GradeInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order and stop at the first id that is missing or of the wrong type,
    // which throws IllegalStateException naming that field.
    target.gradeInfoImageView = Utils.findRequiredViewAsType(source, R.id.gradeInfoImageView, "field 'gradeInfoImageView'", ImageView.class);
    target.gradeInfoNameTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoNameTextView, "field 'gradeInfoNameTextView'", TextView.class);
    target.gradeInfoNumberTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoNumberTextView, "field 'gradeInfoNumberTextView'", TextView.class);
    target.gradeInfoLeaveTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoLeaveTextView, "field 'gradeInfoLeaveTextView'", TextView.class);
    target.gradeInfoLateTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoLateTextView, "field 'gradeInfoLateTextView'", TextView.class);
    target.gradeInfoNotArrivedTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoNotArrivedTextView, "field 'gradeInfoNotArrivedTextView'", TextView.class);
    target.gradeInfoArrivedTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoArrivedTextView, "field 'gradeInfoArrivedTextView'", TextView.class);
    target.gradeInfoMailTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoMailTextView, "field 'gradeInfoMailTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeInfoListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views after release.
    target.gradeInfoImageView = null;
    target.gradeInfoNameTextView = null;
    target.gradeInfoNumberTextView = null;
    target.gradeInfoLeaveTextView = null;
    target.gradeInfoLateTextView = null;
    target.gradeInfoNotArrivedTextView = null;
    target.gradeInfoArrivedTextView = null;
    target.gradeInfoMailTextView = null;
  }
}
