/*
 * Connects the edit overlay, the photo view and the checked marker of an album photo row to a
 * ClassAlbumDetailAdapter.ViewHolder, and clears them on unbind. The photo view is looked up as a
 * TintImageView, so the row layout must declare that type.
 */
package com.velrizo.cxedu.teacher.adapter.classalbum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.TintImageView;

public class ClassAlbumDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAlbumDetailAdapter.ViewHolder target;

  @UiThread
  public ClassAlbumDetailAdapter$ViewHolder_ViewBinding(ClassAlbumDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the row layout or names a view of another
    // type.
    target.classAlbumDetailStatusLayout = Utils.findRequiredViewAsType(source, R.id.classAlbumDetailStatusLayout, "field 'classAlbumDetailStatusLayout'", FrameLayout.class);
    target.classAlbumDetailImage = Utils.findRequiredViewAsType(source, R.id.classAlbumDetailImage, "field 'classAlbumDetailImage'", TintImageView.class);
    target.classAlbumDetailStatusImage = Utils.findRequiredViewAsType(source, R.id.classAlbumDetailStatusImage, "field 'classAlbumDetailStatusImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAlbumDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the holder reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classAlbumDetailStatusLayout = null;
    target.classAlbumDetailImage = null;
    target.classAlbumDetailStatusImage = null;
  }
}
