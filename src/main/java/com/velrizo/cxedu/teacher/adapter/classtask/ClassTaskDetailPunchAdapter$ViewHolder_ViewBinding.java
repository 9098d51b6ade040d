/*
 * Binds the three views of a ClassTaskDetailPunchAdapter.ViewHolder from the inflated row by id: a
 * QMUIProgressBar and two TextViews. unbind nulls them again. unbind may run once only; a second
 * call finds the target null and throws.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.velrizo.cxedu.teacher.R;

public class ClassTaskDetailPunchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassTaskDetailPunchAdapter.ViewHolder target;

  @UiThread
  public ClassTaskDetailPunchAdapter$ViewHolder_ViewBinding(ClassTaskDetailPunchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the row or the view
    // is not of the stated class.
    target.classTaskDetailProgress = Utils.findRequiredViewAsType(source, R.id.classTaskDetailProgress, "field 'classTaskDetailProgress'", QMUIProgressBar.class);
    target.classTaskDetailNumberTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailNumberTextView, "field 'classTaskDetailNumberTextView'", TextView.class);
    target.classTaskDetailTimeTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailTimeTextView, "field 'classTaskDetailTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTaskDetailPunchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind is refused by the check above.
    this.target = null;

    // After these lines the holder keeps no views, and reading its fields gives null.
    target.classTaskDetailProgress = null;
    target.classTaskDetailNumberTextView = null;
    target.classTaskDetailTimeTextView = null;
  }
}
