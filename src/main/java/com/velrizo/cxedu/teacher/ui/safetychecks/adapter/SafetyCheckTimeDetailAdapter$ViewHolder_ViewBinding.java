/*
 * Binds SafetyCheckTimeDetailAdapter.ViewHolder to its row view with ButterKnife. The constructor
 * finds four TextViews and the item_view LinearLayout in source by id and stores them in the
 * holder's fields of the same names. unbind nulls all five; it can run once, and a second call
 * throws.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SafetyCheckTimeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckTimeDetailAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckTimeDetailAdapter$ViewHolder_ViewBinding(
      SafetyCheckTimeDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not the stated class, so
    // the row layout must contain all five ids.
    target.item_data = Utils.findRequiredViewAsType(source, R.id.item_data, "field 'item_data'", TextView.class);
    target.item_week = Utils.findRequiredViewAsType(source, R.id.item_week, "field 'item_week'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'item_status'", TextView.class);
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckTimeDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_data = null;
    target.item_week = null;
    target.item_time = null;
    target.item_status = null;
    target.item_view = null;
  }
}
