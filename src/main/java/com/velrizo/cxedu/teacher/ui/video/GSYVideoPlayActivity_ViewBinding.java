/*
 * Binds GSYVideoPlayActivity's mVideoView to the layout view with id videoView, searching under
 * the decor view when built from the activity alone; unbind clears the field and throws if called
 * a second time.
 */
package com.velrizo.cxedu.teacher.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velrizo.cxedu.teacher.R;

public class GSYVideoPlayActivity_ViewBinding implements Unbinder {
  private GSYVideoPlayActivity target;

  @UiThread
  public GSYVideoPlayActivity_ViewBinding(GSYVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GSYVideoPlayActivity_ViewBinding(GSYVideoPlayActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a StandardGSYVideoPlayer.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GSYVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
