/*
 * Binds the two text fields of ClassPunchSituationAdapter.ViewHolder by resource id and clears
 * them on unbind. A second unbind throws IllegalStateException, because the first call nulls the
 * holder reference.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassPunchSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassPunchSituationAdapter.ViewHolder target;

  @UiThread
  public ClassPunchSituationAdapter$ViewHolder_ViewBinding(
      ClassPunchSituationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails through ButterKnife if the id is missing or the view is not a TextView,
    // and the quoted field name goes into the message.
    target.punchSituationNameTextView = Utils.findRequiredViewAsType(source, R.id.punchSituationNameTextView, "field 'punchSituationNameTextView'", TextView.class);
    target.punchSituationGradeClassTextView = Utils.findRequiredViewAsType(source, R.id.punchSituationGradeClassTextView, "field 'punchSituationGradeClassTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPunchSituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punchSituationNameTextView = null;
    target.punchSituationGradeClassTextView = null;
  }
}
