/*
 * Connects VideoOperationDialog's three buttons to its onViewClicked handler and later detaches
 * them. The constructor looks up each view in the inflated source, keeps it in a field and
 * installs a DebouncingOnClickListener that forwards the clicked view. unbind reverses this and
 * may run only once per binding.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class VideoOperationDialog_ViewBinding implements Unbinder {
  private VideoOperationDialog target;

  private View view2131298629;

  private View view2131298628;

  private View view2131298627;

  @UiThread
  public VideoOperationDialog_ViewBinding(final VideoOperationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id; the string only names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.videoOperationRecord, "method 'onViewClicked'");
    view2131298629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoOperationChoose, "method 'onViewClicked'");
    view2131298628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoOperationCancel, "method 'onViewClicked'");
    view2131298627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws because target is already null. The listeners are removed so the
    // views no longer hold the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298629.setOnClickListener(null);
    view2131298629 = null;
    view2131298628.setOnClickListener(null);
    view2131298628 = null;
    view2131298627.setOnClickListener(null);
    view2131298627 = null;
  }
}
