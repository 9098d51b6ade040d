/*
 * Connects a TaskModelAdapter.ViewHolder to its item view. The constructor finds the model text
 * view by id as an AutoScaleTextView and stores it in the holder. unbind clears the field and the
 * target, so a second unbind throws.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.AutoScaleTextView;

public class TaskModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskModelAdapter.ViewHolder target;

  @UiThread
  public TaskModelAdapter$ViewHolder_ViewBinding(TaskModelAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string is what the lookup reports if no AutoScaleTextView with this id is in
    // the item layout.
    target.modelTextView = Utils.findRequiredViewAsType(source, R.id.modelTextView, "field 'modelTextView'", AutoScaleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelTextView = null;
  }
}
