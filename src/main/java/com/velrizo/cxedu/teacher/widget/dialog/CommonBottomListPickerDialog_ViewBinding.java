/*
 * Binds a CommonBottomListPickerDialog to the views under a given root. It stores the picker view
 * in the dialog's field and sends clicks from the cancel and confirm buttons to the dialog's
 * onViewClicked, which tells them apart by view id. unbind clears the picker field and both
 * listeners, and it may run only once.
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

public class CommonBottomListPickerDialog_ViewBinding implements Unbinder {
  private CommonBottomListPickerDialog target;

  private View view7f0a00dc;

  private View view7f0a00e1;

  @UiThread
  public CommonBottomListPickerDialog_ViewBinding(CommonBottomListPickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step, and fails with the field
    // name in its message if the view is missing or of another type.
    target.mDayPickPickerView = Utils.findRequiredViewAsType(source, R.id.dayPickPickerView, "field 'mDayPickPickerView'", PickerView.class);
    view = Utils.findRequiredView(source, R.id.dayPickCancelButton, "method 'onViewClicked'");
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dayPickConfirmButton, "method 'onViewClicked'");
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBottomListPickerDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayPickPickerView = null;

    // Each button reference is stored only so that its listener can be removed here.
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
