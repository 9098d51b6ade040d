/*
 * Binds the activity's annotated view fields to layout views by id and sends clicks on
 * classAlbumAddOrNewButton to onViewClicked through a debouncing listener. unbind nulls those
 * fields and removes the listener, and it may run only once.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumaddornew;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassAlbumAddOrNewActivity_ViewBinding implements Unbinder {
  private ClassAlbumAddOrNewActivity target;

  private View view7f090208;

  @UiThread
  public ClassAlbumAddOrNewActivity_ViewBinding(ClassAlbumAddOrNewActivity target) {
    // Uses the window's decor view as the root to search, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAlbumAddOrNewActivity_ViewBinding(final ClassAlbumAddOrNewActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassAlbumAddOrNewEdit = Utils.findRequiredViewAsType(source, R.id.classAlbumAddOrNewEdit, "field 'mClassAlbumAddOrNewEdit'", EditText.class);
    target.mClassAlbumAddOrNewLine = Utils.findRequiredView(source, R.id.classAlbumAddOrNewLine, "field 'mClassAlbumAddOrNewLine'");
    target.mClassAlbumAddOrNewRecycler = Utils.findRequiredViewAsType(source, R.id.classAlbumAddOrNewRecycler, "field 'mClassAlbumAddOrNewRecycler'", MediaGridAddDeleteRecyclerView.class);
    // The button is kept in view7f090208 so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.classAlbumAddOrNewButton, "method 'onViewClicked'");
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAlbumAddOrNewActivity target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mClassAlbumAddOrNewEdit = null;
    target.mClassAlbumAddOrNewLine = null;
    target.mClassAlbumAddOrNewRecycler = null;

    // Removing the listener drops the closure that refers to target, so the button no longer
    // points to the activity.
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
  }
}
