/*
 * Looks up the eight views of a SafetyCheckAdapter row by id and stores each one, checked for
 * type, in the matching holder field, then clears all eight on unbind. A view that is missing from
 * the row layout, or has another type, makes the constructor fail at once rather than leave a null
 * field.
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

public class SafetyCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckAdapter$ViewHolder_ViewBinding(SafetyCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.safetyCheckTitle = Utils.findRequiredViewAsType(source, R.id.safety_check_title, "field 'safetyCheckTitle'", TextView.class);
    target.safetyCheckTag = Utils.findRequiredViewAsType(source, R.id.safety_check_tag, "field 'safetyCheckTag'", TextView.class);
    target.checkedSafetyRemark = Utils.findRequiredViewAsType(source, R.id.checked_safety_remark, "field 'checkedSafetyRemark'", TextView.class);
    target.checkedSafetyCount = Utils.findRequiredViewAsType(source, R.id.checked_safety_count, "field 'checkedSafetyCount'", TextView.class);
    target.checkedSafetyUser = Utils.findRequiredViewAsType(source, R.id.checked_safety_user, "field 'checkedSafetyUser'", TextView.class);
    // checkedSafetyData is the view that SafetyCheckAdapter fills with the check time.
    target.checkedSafetyData = Utils.findRequiredViewAsType(source, R.id.checked_safety_data, "field 'checkedSafetyData'", TextView.class);
    target.safetyCheckType = Utils.findRequiredViewAsType(source, R.id.safety_check_type, "field 'safetyCheckType'", TextView.class);
    // The row's LinearLayout with id item_view goes into a holder field named itemView, which is
    // the view SafetyCheckAdapter attaches its click listener to.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyCheckTitle = null;
    target.safetyCheckTag = null;
    target.checkedSafetyRemark = null;
    target.checkedSafetyCount = null;
    target.checkedSafetyUser = null;
    target.checkedSafetyData = null;
    target.safetyCheckType = null;
    target.itemView = null;
  }
}
