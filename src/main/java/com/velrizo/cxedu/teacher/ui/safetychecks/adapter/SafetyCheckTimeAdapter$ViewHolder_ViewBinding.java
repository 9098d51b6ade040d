/*
 * Binds SafetyCheckTimeAdapter.ViewHolder to its row view with ButterKnife. The constructor finds
 * the progress bar and the two TextViews in source by id and stores them on the holder, and unbind
 * nulls them. A second unbind throws.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.velrizo.cxedu.teacher.R;

public class SafetyCheckTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckTimeAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckTimeAdapter$ViewHolder_ViewBinding(SafetyCheckTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The progress bar is looked up as QMUIProgressBar, so the view at classTaskDetailProgress
    // must be that class or findRequiredViewAsType throws.
    target.classTaskDetailProgress = Utils.findRequiredViewAsType(source, R.id.classTaskDetailProgress, "field 'classTaskDetailProgress'", QMUIProgressBar.class);
    target.classTaskDetailNumberTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailNumberTextView, "field 'classTaskDetailNumberTextView'", TextView.class);
    target.classTaskDetailTimeTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailTimeTextView, "field 'classTaskDetailTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckTimeAdapter.ViewHolder target = this.target;
    // Catches a repeat unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTaskDetailProgress = null;
    target.classTaskDetailNumberTextView = null;
    target.classTaskDetailTimeTextView = null;
  }
}
