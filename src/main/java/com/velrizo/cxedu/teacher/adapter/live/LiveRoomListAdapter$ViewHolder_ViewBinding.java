/*
 * Copies the three views of a live-room row into a LiveRoomListAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id inside the row and casts it to the field's
 * type, and ButterKnife throws if an id is absent. unbind clears its own target before nulling the
 * holder's fields, so the holder stops referencing the row's views.
 */
package com.velrizo.cxedu.teacher.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.AutoScaleTextView;

public class LiveRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveRoomListAdapter.ViewHolder target;

  @UiThread
  public LiveRoomListAdapter$ViewHolder_ViewBinding(LiveRoomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.liveRoomImageView = Utils.findRequiredViewAsType(source, R.id.liveRoomImageView, "field 'liveRoomImageView'", ImageView.class);
    target.liveRoomNameTextView = Utils.findRequiredViewAsType(source, R.id.liveRoomNameTextView, "field 'liveRoomNameTextView'", AutoScaleTextView.class);
    target.liveRoomStatusTextView = Utils.findRequiredViewAsType(source, R.id.liveRoomStatusTextView, "field 'liveRoomStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveRoomImageView = null;
    target.liveRoomNameTextView = null;
    target.liveRoomStatusTextView = null;
  }
}
