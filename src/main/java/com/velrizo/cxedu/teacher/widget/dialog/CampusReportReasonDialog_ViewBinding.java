/*
 * Binds CampusReportReasonDialog to its views. It stores the reason edit text in the dialog and
 * sends taps on the cancel and confirm buttons to onViewClicked along with the tapped view. The
 * one-argument constructor searches the dialog's window decor view, so it finds the views only
 * after the content view has been set. unbind clears the field and detaches both listeners. It
 * throws on a second call.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CampusReportReasonDialog_ViewBinding implements Unbinder {
  private CampusReportReasonDialog target;

  private View view7f09014c;

  private View view7f09014d;

  @UiThread
  public CampusReportReasonDialog_ViewBinding(CampusReportReasonDialog target) {
    // Uses the window's decor view as the search root, which holds whatever setContentView placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampusReportReasonDialog_ViewBinding(final CampusReportReasonDialog target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no EditText with this id.
    target.mRefuseReasonEdit = Utils.findRequiredViewAsType(source, R.id.campusReportRefuseReasonEdit, "field 'mRefuseReasonEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.campusReportRefuseCancelButton, "method 'onViewClicked'");
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campusReportRefuseConfirmButton, "method 'onViewClicked'");
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Confirm goes to the same method, and the debouncing listener ignores repeat taps until
        // the first has been handled.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusReportReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefuseReasonEdit = null;

    // The stored button references exist only so these listeners can be removed, after which both
    // are nulled.
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
  }
}
