/*
 * Looks up the popup's RecyclerView in the inflated content view and assigns it to
 * mListPopupRecycler. unbind sets that field back to null and may be called only once.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductGradeClassPopupMenu_ViewBinding implements Unbinder {
  private ConductGradeClassPopupMenu target;

  @UiThread
  public ConductGradeClassPopupMenu_ViewBinding(ConductGradeClassPopupMenu target, View source) {
    this.target = target;

    // If the layout has no listPopupRecycler view, or it is not a RecyclerView, this throws and
    // construction fails.
    target.mListPopupRecycler = Utils.findRequiredViewAsType(source, R.id.listPopupRecycler, "field 'mListPopupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductGradeClassPopupMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPopupRecycler = null;
  }
}
