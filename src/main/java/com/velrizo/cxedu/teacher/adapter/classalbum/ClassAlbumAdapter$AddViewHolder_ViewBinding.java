/*
 * Connects the album-create row's layout and two text views to the matching fields of a
 * ClassAlbumAdapter.AddViewHolder, then clears them again on unbind. The constructor looks up each
 * view by id under the given source view. unbind drops the holder reference first, so a repeated
 * call is caught.
 */
package com.velrizo.cxedu.teacher.adapter.classalbum;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.adjustbounds.AdjustBoundsLinearLayout;

public class ClassAlbumAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private ClassAlbumAdapter.AddViewHolder target;

  @UiThread
  public ClassAlbumAdapter$AddViewHolder_ViewBinding(ClassAlbumAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or holds another view type there.
    target.classAlbumAddNewLayout = Utils.findRequiredViewAsType(source, R.id.classAlbumAddNewLayout, "field 'classAlbumAddNewLayout'", AdjustBoundsLinearLayout.class);
    target.classAlbumTitleTextView = Utils.findRequiredViewAsType(source, R.id.classAlbumTitleTextView, "field 'classAlbumTitleTextView'", TextView.class);
    target.classAlbumNumberTextView = Utils.findRequiredViewAsType(source, R.id.classAlbumNumberTextView, "field 'classAlbumNumberTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAlbumAdapter.AddViewHolder target = this.target;
    // A second unbind finds no holder and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classAlbumAddNewLayout = null;
    target.classAlbumTitleTextView = null;
    target.classAlbumNumberTextView = null;
  }
}
