/*
 * Finds the single text view of a BottomListDialog list row and stores it in the row's holder when
 * the binding is built. unbind clears that field again. unbind nulls the stored target on the
 * first call, so a second call throws.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class BottomListDialog$BottomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomListDialog.BottomListAdapter.ViewHolder target;

  @UiThread
  public BottomListDialog$BottomListAdapter$ViewHolder_ViewBinding(
      BottomListDialog.BottomListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout has no view with this id or the view is not a
    // TextView, so bindData can use the field without a null check.
    target.bottomListContentTextView = Utils.findRequiredViewAsType(source, R.id.bottomListContentTextView, "field 'bottomListContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomListDialog.BottomListAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so the exception marks a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomListContentTextView = null;
  }
}
