/*
 * Attaches five views of a media grid row to the holder's fields: thumbnail, delete icon, duration
 * text, audio progress view and image container. Each lookup fails immediately when the id is
 * absent or has another type. unbind nulls the same five fields and throws on a second call,
 * because the first call clears target.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.media.AudioPlayProgressView;

public class MediaAddDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaAddDeleteAdapter.ViewHolder target;

  @UiThread
  public MediaAddDeleteAdapter$ViewHolder_ViewBinding(MediaAddDeleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mediaImage = Utils.findRequiredViewAsType(source, R.id.mediaImage, "field 'mediaImage'", ImageView.class);
    target.mediaDeleteImage = Utils.findRequiredViewAsType(source, R.id.mediaDeleteImage, "field 'mediaDeleteImage'", ImageView.class);
    target.mediaTimeTextView = Utils.findRequiredViewAsType(source, R.id.mediaTimeTextView, "field 'mediaTimeTextView'", TextView.class);
    target.audioPlayProgressView = Utils.findRequiredViewAsType(source, R.id.mediaAudioPlayProgressView, "field 'audioPlayProgressView'", AudioPlayProgressView.class);
    target.mediaImageContainer = Utils.findRequiredViewAsType(source, R.id.mediaImageContainer, "field 'mediaImageContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaAddDeleteAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails fast instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaImage = null;
    target.mediaDeleteImage = null;
    target.mediaTimeTextView = null;
    target.audioPlayProgressView = null;
    target.mediaImageContainer = null;
  }
}
