/*
 * Fills PopupMenu's mListPopupRecycler from the inflated popup view and fails if
 * R.id.listPopupRecycler is missing. unbind nulls that field and drops the reference to the menu.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PopupMenu_ViewBinding implements Unbinder {
  private PopupMenu target;

  @UiThread
  public PopupMenu_ViewBinding(PopupMenu target, View source) {
    this.target = target;

    target.mListPopupRecycler = Utils.findRequiredViewAsType(source, R.id.listPopupRecycler, "field 'mListPopupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupMenu target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPopupRecycler = null;
  }
}
