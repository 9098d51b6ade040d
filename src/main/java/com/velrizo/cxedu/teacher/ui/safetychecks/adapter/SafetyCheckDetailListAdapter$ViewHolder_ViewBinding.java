/*
 * Binds the safety_check_address and safety_check_time TextViews of a SafetyCheckDetailListAdapter
 * row into its holder fields, failing at once if either is missing or is not a TextView, and
 * clears both on unbind.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SafetyCheckDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckDetailListAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckDetailListAdapter$ViewHolder_ViewBinding(SafetyCheckDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.safetyCheckAddress = Utils.findRequiredViewAsType(source, R.id.safety_check_address, "field 'safetyCheckAddress'", TextView.class);
    target.safetyCheckTime = Utils.findRequiredViewAsType(source, R.id.safety_check_time, "field 'safetyCheckTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckDetailListAdapter.ViewHolder target = this.target;
    // Unbind works only once: the second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyCheckAddress = null;
    target.safetyCheckTime = null;
  }
}
