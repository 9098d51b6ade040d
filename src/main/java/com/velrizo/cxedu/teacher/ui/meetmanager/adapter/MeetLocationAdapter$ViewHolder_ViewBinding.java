/*
 * Binds the one text view of a MeetLocationAdapter row to its holder: the constructor finds the
 * child_text view in the row and stores it in groupText, and unbind clears that field.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class MeetLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetLocationAdapter.ViewHolder target;

  @UiThread
  public MeetLocationAdapter$ViewHolder_ViewBinding(MeetLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.groupText = Utils.findRequiredViewAsType(source, R.id.child_text, "field 'groupText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetLocationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder can clear its holder
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupText = null;
  }
}
