/*
 * Connects the four views of an album row (cover image, title, photo count and notice marker) to
 * the fields of a ClassAlbumAdapter.ViewHolder, and clears them again on unbind. Lookups run under
 * the inflated row view passed in as source.
 */
package com.velrizo.cxedu.teacher.adapter.classalbum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassAlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAlbumAdapter.ViewHolder target;

  @UiThread
  public ClassAlbumAdapter$ViewHolder_ViewBinding(ClassAlbumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the row layout has no view with this id or the view is not of the
    // named type.
    target.classAlbumImage = Utils.findRequiredViewAsType(source, R.id.classAlbumImage, "field 'classAlbumImage'", ImageView.class);
    target.classAlbumTitleTextView = Utils.findRequiredViewAsType(source, R.id.classAlbumTitleTextView, "field 'classAlbumTitleTextView'", TextView.class);
    target.classAlbumNumberTextView = Utils.findRequiredViewAsType(source, R.id.classAlbumNumberTextView, "field 'classAlbumNumberTextView'", TextView.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAlbumAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classAlbumImage = null;
    target.classAlbumTitleTextView = null;
    target.classAlbumNumberTextView = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
