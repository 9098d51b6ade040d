/*
 * Wires the single text view of a ChooseBindTeacherAdapter row into its holder's field and clears
 * it again on unbind. The constructor must run on the UI thread, and unbind may be called only
 * once.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChooseBindTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseBindTeacherAdapter.ViewHolder target;

  @UiThread
  public ChooseBindTeacherAdapter$ViewHolder_ViewBinding(ChooseBindTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.chooseBindTeacherTextView = Utils.findRequiredViewAsType(source, R.id.chooseBindTeacherTextView, "field 'chooseBindTeacherTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBindTeacherAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseBindTeacherTextView = null;
  }
}
