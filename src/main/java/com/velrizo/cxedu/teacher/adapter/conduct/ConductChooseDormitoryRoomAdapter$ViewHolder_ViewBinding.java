/*
 * Fills a ConductChooseDormitoryRoomAdapter.ViewHolder with its tick image and room-number text,
 * both looked up by id in the row view, and nulls them on unbind.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductChooseDormitoryRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseDormitoryRoomAdapter.ViewHolder target;

  @UiThread
  public ConductChooseDormitoryRoomAdapter$ViewHolder_ViewBinding(
      ConductChooseDormitoryRoomAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from source or the view is of
    // the wrong type, so both fields are non-null after construction.
    target.conductChooseDormitoryRoomHookerImageView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryRoomHookerImageView, "field 'conductChooseDormitoryRoomHookerImageView'", ImageView.class);
    target.conductChooseDormitoryRoomTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryRoomTextView, "field 'conductChooseDormitoryRoomTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryRoomAdapter.ViewHolder target = this.target;
    // Calling unbind after the target has been cleared throws rather than failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductChooseDormitoryRoomHookerImageView = null;
    target.conductChooseDormitoryRoomTextView = null;
  }
}
