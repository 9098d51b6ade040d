/*
 * Binds a time row's text view and status image onto its view holder by looking up their ids in
 * the row view, and nulls them out on unbind, which may run only once.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SetSafetyCheckTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SetSafetyCheckTimeAdapter.ViewHolder target;

  @UiThread
  public SetSafetyCheckTimeAdapter$ViewHolder_ViewBinding(
      SetSafetyCheckTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws with the field name in the message.
    target.txt = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'txt'", TextView.class);
    target.checkStatus = Utils.findRequiredViewAsType(source, R.id.check_status, "field 'checkStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSafetyCheckTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
    target.checkStatus = null;
  }
}
