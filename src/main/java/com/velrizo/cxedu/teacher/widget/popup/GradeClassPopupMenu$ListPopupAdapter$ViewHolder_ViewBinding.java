/*
 * Binds the listPopupContent text view of a grade-class popup row to its holder. unbind sets both
 * the field and the stored holder reference to null, and it works only once.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GradeClassPopupMenu$ListPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeClassPopupMenu.ListPopupAdapter.ViewHolder target;

  @UiThread
  public GradeClassPopupMenu$ListPopupAdapter$ViewHolder_ViewBinding(GradeClassPopupMenu.ListPopupAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row has no listPopupContent or if that view is not a TextView.
    target.listPopupContent = Utils.findRequiredViewAsType(source, R.id.listPopupContent, "field 'listPopupContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeClassPopupMenu.ListPopupAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPopupContent = null;
  }
}
