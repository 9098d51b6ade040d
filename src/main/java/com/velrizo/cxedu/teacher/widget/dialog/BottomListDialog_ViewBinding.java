/*
 * Connects BottomListDialog to its layout. The constructor finds the recycler view, stores it in
 * the dialog and routes taps on the bottom button to onViewClicked. unbind clears the field and
 * detaches the click listener. It throws if the binding was already cleared.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class BottomListDialog_ViewBinding implements Unbinder {
  private BottomListDialog target;

  private View view7f0900f9;

  @UiThread
  public BottomListDialog_ViewBinding(final BottomListDialog target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this recycler or the view has another type.
    target.mBottomListDialogRecycler = Utils.findRequiredViewAsType(source, R.id.bottomListDialogRecycler, "field 'mBottomListDialogRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bottomListDialogButton, "method 'onViewClicked'");
    view7f0900f9 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomListDialogRecycler = null;

    // The button is kept in a field only so its listener can be removed here.
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
  }
}
