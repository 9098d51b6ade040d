/*
 * Connects the hook image and the name text of a VisitChooseStudentClassAdapter row to its holder
 * fields. It fails at construction if the row lacks either id or has the wrong view type there.
 * The ids match the student rows because both adapters inflate item_visit_choose_student.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class VisitChooseStudentClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitChooseStudentClassAdapter.ViewHolder target;

  @UiThread
  public VisitChooseStudentClassAdapter$ViewHolder_ViewBinding(
      VisitChooseStudentClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.visitChooseStudentHookerImageView = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentHookerImageView, "field 'visitChooseStudentHookerImageView'", ImageView.class);
    target.visitChooseStudentTextView = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentTextView, "field 'visitChooseStudentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitChooseStudentClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than null the fields
    // a second time.
    this.target = null;

    target.visitChooseStudentHookerImageView = null;
    target.visitChooseStudentTextView = null;
  }
}
