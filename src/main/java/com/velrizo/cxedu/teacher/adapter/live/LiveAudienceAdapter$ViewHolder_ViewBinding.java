/*
 * Looks up the avatar and name views of an audience row, stores them in
 * LiveAudienceAdapter.ViewHolder and clears them again on unbind.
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

public class LiveAudienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAudienceAdapter.ViewHolder target;

  @UiThread
  public LiveAudienceAdapter$ViewHolder_ViewBinding(LiveAudienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is of a different class.
    target.liveAudienceImageView = Utils.findRequiredViewAsType(source, R.id.liveAudienceImageView, "field 'liveAudienceImageView'", ImageView.class);
    target.liveAudienceTextView = Utils.findRequiredViewAsType(source, R.id.liveAudienceTextView, "field 'liveAudienceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAudienceAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveAudienceImageView = null;
    target.liveAudienceTextView = null;
  }
}
