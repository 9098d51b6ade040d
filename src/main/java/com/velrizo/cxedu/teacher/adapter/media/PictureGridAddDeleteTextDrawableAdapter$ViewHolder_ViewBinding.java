/*
 * Attaches the thumbnail and delete icon of a text-drawable grid row to the holder's fields, and
 * fails at once if either id is missing or has another type. unbind nulls both fields; a second
 * call throws because the first already cleared target.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PictureGridAddDeleteTextDrawableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureGridAddDeleteTextDrawableAdapter.ViewHolder target;

  @UiThread
  public PictureGridAddDeleteTextDrawableAdapter$ViewHolder_ViewBinding(PictureGridAddDeleteTextDrawableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mediaImage = Utils.findRequiredViewAsType(source, R.id.mediaImage, "field 'mediaImage'", ImageView.class);
    target.mediaDeleteImage = Utils.findRequiredViewAsType(source, R.id.mediaDeleteImage, "field 'mediaDeleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureGridAddDeleteTextDrawableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaImage = null;
    target.mediaDeleteImage = null;
  }
}
