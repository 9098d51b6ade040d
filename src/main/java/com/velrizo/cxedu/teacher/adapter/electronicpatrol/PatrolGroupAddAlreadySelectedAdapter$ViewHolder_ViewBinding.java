/*
 * Connects a selected-person row holder to its name TextView, found by id inside the row view, and
 * drops that reference on unbind; unbind may run only once per binding.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolGroupAddAlreadySelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolGroupAddAlreadySelectedAdapter.ViewHolder target;

  @UiThread
  public PatrolGroupAddAlreadySelectedAdapter$ViewHolder_ViewBinding(PatrolGroupAddAlreadySelectedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming this field if the id is absent or the view is not a
    // TextView.
    target.patrolGroupAddAlreadySelectedNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolGroupAddAlreadySelectedNameTextView, "field 'patrolGroupAddAlreadySelectedNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolGroupAddAlreadySelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the check above.
    this.target = null;

    target.patrolGroupAddAlreadySelectedNameTextView = null;
  }
}
