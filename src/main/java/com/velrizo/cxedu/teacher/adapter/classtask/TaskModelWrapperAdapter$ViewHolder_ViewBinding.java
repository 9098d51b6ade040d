/*
 * Connects a TaskModelWrapperAdapter.ViewHolder to its item view. The constructor finds the group
 * title text view and the nested RecyclerView by id and stores them in the holder. unbind clears
 * both fields and the target, so each binding can be unbound once.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class TaskModelWrapperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskModelWrapperAdapter.ViewHolder target;

  @UiThread
  public TaskModelWrapperAdapter$ViewHolder_ViewBinding(TaskModelWrapperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.modelGroupTitleTextView = Utils.findRequiredViewAsType(source, R.id.modelGroupTitleTextView, "field 'modelGroupTitleTextView'", TextView.class);
    // Like the title lookup, this reports the description string if the layout has no RecyclerView
    // with this id.
    target.modelGroupRecycler = Utils.findRequiredViewAsType(source, R.id.modelGroupRecycler, "field 'modelGroupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskModelWrapperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.modelGroupTitleTextView = null;
    target.modelGroupRecycler = null;
  }
}
