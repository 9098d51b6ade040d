/*
 * Binds the list popup's RecyclerView into mListPopupRecycler and clears it on unbind. A second
 * unbind throws.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GradeClassPopupMenu_ViewBinding implements Unbinder {
  private GradeClassPopupMenu target;

  @UiThread
  public GradeClassPopupMenu_ViewBinding(GradeClassPopupMenu target, View source) {
    this.target = target;

    // This throws at construction if listPopupRecycler is missing from the layout or has another
    // view type.
    target.mListPopupRecycler = Utils.findRequiredViewAsType(source, R.id.listPopupRecycler, "field 'mListPopupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeClassPopupMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPopupRecycler = null;
  }
}
