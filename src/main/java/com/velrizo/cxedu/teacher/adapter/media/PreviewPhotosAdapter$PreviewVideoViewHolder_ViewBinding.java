/*
 * Attaches the single video player view of a PreviewVideoViewHolder by id when constructed, and
 * detaches it again on unbind. unbind may run only once for each binding.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.media.SimpleControlVideo;

public class PreviewPhotosAdapter$PreviewVideoViewHolder_ViewBinding implements Unbinder {
  private PreviewPhotosAdapter.PreviewVideoViewHolder target;

  @UiThread
  public PreviewPhotosAdapter$PreviewVideoViewHolder_ViewBinding(
      PreviewPhotosAdapter.PreviewVideoViewHolder target, View source) {
    this.target = target;

    target.mediaPreviewVideo = Utils.findRequiredViewAsType(source, R.id.mediaPreviewVideo, "field 'mediaPreviewVideo'", SimpleControlVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPhotosAdapter.PreviewVideoViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaPreviewVideo = null;
  }
}
