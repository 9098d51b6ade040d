/*
 * Binds BottomListPickerDialog to its layout. It stores the picker view in the dialog and points
 * the cancel and confirm buttons at the same onViewClicked method, passing the tapped view so the
 * method can switch on its id. unbind clears the picker field and removes both click listeners. It
 * throws if the binding was already cleared.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.datepicker.PickerView;

public class BottomListPickerDialog_ViewBinding implements Unbinder {
  private BottomListPickerDialog target;

  private View view7f0903ad;

  private View view7f0903ae;

  @UiThread
  public BottomListPickerDialog_ViewBinding(final BottomListPickerDialog target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no PickerView with this id.
    target.mDayPickPickerView = Utils.findRequiredViewAsType(source, R.id.dayPickPickerView, "field 'mDayPickPickerView'", PickerView.class);
    view = Utils.findRequiredView(source, R.id.dayPickCancelButton, "method 'onViewClicked'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell cancel from confirm by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dayPickConfirmButton, "method 'onViewClicked'");
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as cancel; the debouncing listener ignores repeat taps until the first has
        // been handled.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomListPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayPickPickerView = null;

    // Both button references are kept only so their listeners can be detached here, and then both
    // are nulled.
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
  }
}
