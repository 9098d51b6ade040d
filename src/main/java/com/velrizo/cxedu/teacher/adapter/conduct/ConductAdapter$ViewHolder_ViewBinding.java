/*
 * Attaches a ConductAdapter.ViewHolder to the three views of its row: the constructor looks each
 * one up by id inside the row view and stores it in the holder, and unbind nulls those fields so
 * the holder stops referencing the row's views.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class ConductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductAdapter.ViewHolder target;

  @UiThread
  public ConductAdapter$ViewHolder_ViewBinding(ConductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the holder never keeps a null here.
    target.conductTitleTextView = Utils.findRequiredViewAsType(source, R.id.conductTitleTextView, "field 'conductTitleTextView'", TextView.class);
    target.conductDescribeTextView = Utils.findRequiredViewAsType(source, R.id.conductDescribeTextView, "field 'conductDescribeTextView'", TextView.class);
    target.conductPersonLayout = Utils.findRequiredViewAsType(source, R.id.conductPersonLayout, "field 'conductPersonLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductTitleTextView = null;
    target.conductDescribeTextView = null;
    target.conductPersonLayout = null;
  }
}
