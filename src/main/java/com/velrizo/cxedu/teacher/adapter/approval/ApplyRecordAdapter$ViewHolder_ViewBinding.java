/*
 * Connects an ApplyRecordAdapter.ViewHolder to the five views of a record row: two text views and
 * three CommonTitleContentView rows for start, end and result. The constructor finds each view by
 * id under the source view, and Utils.findRequiredViewAsType fails when an id is absent or the
 * view has another type; unbind nulls the same five fields.
 */
package com.velrizo.cxedu.teacher.adapter.approval;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class ApplyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRecordAdapter.ViewHolder target;

  @UiThread
  public ApplyRecordAdapter$ViewHolder_ViewBinding(ApplyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.applyRecordTitleTextView = Utils.findRequiredViewAsType(source, R.id.applyRecordTitleTextView, "field 'applyRecordTitleTextView'", TextView.class);
    target.applyRecordTimeTextView = Utils.findRequiredViewAsType(source, R.id.applyRecordTimeTextView, "field 'applyRecordTimeTextView'", TextView.class);
    target.applyRecordStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.applyRecordStartTimeLayout, "field 'applyRecordStartTimeLayout'", CommonTitleContentView.class);
    target.applyRecordEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.applyRecordEndTimeLayout, "field 'applyRecordEndTimeLayout'", CommonTitleContentView.class);
    target.applyRecordResultLayout = Utils.findRequiredViewAsType(source, R.id.applyRecordResultLayout, "field 'applyRecordResultLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordAdapter.ViewHolder target = this.target;
    // A null target marks the bindings as cleared, so only the first unbind succeeds and any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRecordTitleTextView = null;
    target.applyRecordTimeTextView = null;
    target.applyRecordStartTimeLayout = null;
    target.applyRecordEndTimeLayout = null;
    target.applyRecordResultLayout = null;
  }
}
