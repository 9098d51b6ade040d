/*
 * Attaches the five audio preview views of a PreviewAudioViewHolder, looked up by id in its item
 * view, and detaches them on unbind. The constructor fills every holder field before the holder is
 * used. unbind clears the fields, so the holder no longer references those views.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PreviewPhotosAdapter$PreviewAudioViewHolder_ViewBinding implements Unbinder {
  private PreviewPhotosAdapter.PreviewAudioViewHolder target;

  @UiThread
  public PreviewPhotosAdapter$PreviewAudioViewHolder_ViewBinding(
      PreviewPhotosAdapter.PreviewAudioViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing or the view has
    // another type. The holder therefore never gets a null or wrongly typed view.
    target.previewAudioPlayButton = Utils.findRequiredViewAsType(source, R.id.previewAudioPlayButton, "field 'previewAudioPlayButton'", ImageButton.class);
    target.previewAudioPauseButton = Utils.findRequiredViewAsType(source, R.id.previewAudioPauseButton, "field 'previewAudioPauseButton'", ImageButton.class);
    target.previewAudioPlayingTimeTextView = Utils.findRequiredViewAsType(source, R.id.previewAudioPlayingTimeTextView, "field 'previewAudioPlayingTimeTextView'", TextView.class);
    target.previewAudioPlaySeekBar = Utils.findRequiredViewAsType(source, R.id.previewAudioPlaySeekBar, "field 'previewAudioPlaySeekBar'", AppCompatSeekBar.class);
    target.previewAudioTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.previewAudioTotalTimeTextView, "field 'previewAudioTotalTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPhotosAdapter.PreviewAudioViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call finds null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewAudioPlayButton = null;
    target.previewAudioPauseButton = null;
    target.previewAudioPlayingTimeTextView = null;
    target.previewAudioPlaySeekBar = null;
    target.previewAudioTotalTimeTextView = null;
  }
}
