/*
 * Connects a CampusReportTransferTypeDialog to its views. The constructor finds the type text
 * view, the type edit field and two buttons under the given root, and stores the text view and
 * edit field in the dialog's fields. It then routes clicks on the text view and both buttons to
 * the dialog's one onViewClicked handler through debouncing listeners. unbind undoes this work
 * once, clearing the dialog's view fields and the listeners it set.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CampusReportTransferTypeDialog_ViewBinding implements Unbinder {
  private CampusReportTransferTypeDialog target;

  private View view7f0a00c1;

  private View view7f0a00c2;

  private View view7f0a00c0;

  @UiThread
  public CampusReportTransferTypeDialog_ViewBinding(CampusReportTransferTypeDialog target) {
    // Uses the dialog window's decor view as the root, so the window must already hold the content
    // views; findRequiredView throws for any id it cannot find there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampusReportTransferTypeDialog_ViewBinding(final CampusReportTransferTypeDialog target,
      View source) {
    this.target = target;

    View view;
    // The same view fills a field and also gets a listener, so it is fetched once and then cast;
    // the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.campusReportTransferTypeTextView, "field 'mTypeTextView' and method 'onViewClicked'");
    target.mTypeTextView = Utils.castView(view, R.id.campusReportTransferTypeTextView, "field 'mTypeTextView'", TextView.class);
    view7f0a00c1 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeEdit = Utils.findRequiredViewAsType(source, R.id.campusReportTransferTypeEdit, "field 'mTypeEdit'", EditText.class);
    // The cancel button gets only a click binding and no field, so view7f0a00c2 is the only
    // reference kept for unbinding it.
    view = Utils.findRequiredView(source, R.id.campusReportReassignTypeCancelButton, "method 'onViewClicked'");
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campusReportTransferTypeConfirmButton, "method 'onViewClicked'");
    view7f0a00c0 = view;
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
    CampusReportTransferTypeDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTextView = null;
    target.mTypeEdit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the dialog.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
