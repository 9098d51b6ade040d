/*
 * Wires the room number text and hook image of a ChooseDormitoryRoomAdapter row into the holder by
 * id, and nulls both on unbind, which may be called only once.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChooseDormitoryRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDormitoryRoomAdapter.ViewHolder target;

  @UiThread
  public ChooseDormitoryRoomAdapter$ViewHolder_ViewBinding(
      ChooseDormitoryRoomAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // class.
    target.chooseDormitoryRoomTextView = Utils.findRequiredViewAsType(source, R.id.chooseDormitoryRoomTextView, "field 'chooseDormitoryRoomTextView'", TextView.class);
    target.chooseDormitoryRoomHookImageView = Utils.findRequiredViewAsType(source, R.id.chooseDormitoryRoomHookImageView, "field 'chooseDormitoryRoomHookImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDormitoryRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail at the check above.
    this.target = null;

    target.chooseDormitoryRoomTextView = null;
    target.chooseDormitoryRoomHookImageView = null;
  }
}
