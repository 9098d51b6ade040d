/*
 * Wires the hook image and the name text of a VisitChooseStudentAdapter row into that row's holder
 * fields. Each lookup throws at construction if the row has no view with that id or the view is of
 * another type.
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

public class VisitChooseStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitChooseStudentAdapter.ViewHolder target;

  @UiThread
  public VisitChooseStudentAdapter$ViewHolder_ViewBinding(VisitChooseStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.visitChooseStudentHookerImageView = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentHookerImageView, "field 'visitChooseStudentHookerImageView'", ImageView.class);
    target.visitChooseStudentTextView = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentTextView, "field 'visitChooseStudentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitChooseStudentAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitChooseStudentHookerImageView = null;
    target.visitChooseStudentTextView = null;
  }
}
