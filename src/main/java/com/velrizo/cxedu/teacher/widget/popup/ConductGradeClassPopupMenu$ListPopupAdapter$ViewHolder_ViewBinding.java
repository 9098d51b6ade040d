/*
 * Connects one popup list row's holder to its text view. The constructor finds listPopupContent in
 * the row view and stores it on the holder, and unbind clears that field and the saved holder
 * reference.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductGradeClassPopupMenu$ListPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductGradeClassPopupMenu.ListPopupAdapter.ViewHolder target;

  @UiThread
  public ConductGradeClassPopupMenu$ListPopupAdapter$ViewHolder_ViewBinding(ConductGradeClassPopupMenu.ListPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no listPopupContent view or that view is
    // not a TextView. The quoted field name goes into the error message.
    target.listPopupContent = Utils.findRequiredViewAsType(source, R.id.listPopupContent, "field 'listPopupContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductGradeClassPopupMenu.ListPopupAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the field makes unbind single-use; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPopupContent = null;
  }
}
