/*
 * Attaches a list-popup row's text view to its holder. The constructor finds R.id.listPopupContent
 * inside the row view and stores it on the holder, and unbind clears that field.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PopupMenu$ListPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupMenu.ListPopupAdapter.ViewHolder target;

  @UiThread
  public PopupMenu$ListPopupAdapter$ViewHolder_ViewBinding(
      PopupMenu.ListPopupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.listPopupContent = Utils.findRequiredViewAsType(source, R.id.listPopupContent, "field 'listPopupContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupMenu.ListPopupAdapter.ViewHolder target = this.target;
    // Each binding can be released only once; a second unbind finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPopupContent = null;
  }
}
