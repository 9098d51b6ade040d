/*
 * Binds SafetyCheckPageAdapter.ViewHolder to its row view with ButterKnife. The constructor finds
 * the row's seven TextViews and its LinearLayout by id in source and stores them on the holder,
 * and unbind sets all eight back to null. unbind works only once; a second call throws.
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

public class SafetyCheckPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckPageAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckPageAdapter$ViewHolder_ViewBinding(SafetyCheckPageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.safetyCheckTitle = Utils.findRequiredViewAsType(source, R.id.safety_check_title, "field 'safetyCheckTitle'", TextView.class);
    target.safetyCheckTag = Utils.findRequiredViewAsType(source, R.id.safety_check_tag, "field 'safetyCheckTag'", TextView.class);
    target.checkedSafetyRemark = Utils.findRequiredViewAsType(source, R.id.checked_safety_remark, "field 'checkedSafetyRemark'", TextView.class);
    // Field names and ids differ here: checkedSafetyStart and checkedSafetyEnd read the *_data
    // ids, and safetyCheckDay reads checked_safety_day_frequency.
    target.checkedSafetyStart = Utils.findRequiredViewAsType(source, R.id.checked_safety_start_data, "field 'checkedSafetyStart'", TextView.class);
    target.checkedSafetyEnd = Utils.findRequiredViewAsType(source, R.id.checked_safety_end_data, "field 'checkedSafetyEnd'", TextView.class);
    target.checkedSafetyWeek = Utils.findRequiredViewAsType(source, R.id.checked_safety_week_frequency, "field 'checkedSafetyWeek'", TextView.class);
    target.safetyCheckDay = Utils.findRequiredViewAsType(source, R.id.checked_safety_day_frequency, "field 'safetyCheckDay'", TextView.class);
    // This fills the holder's own itemView field, which hides the inherited one, with the
    // LinearLayout at item_view. A missing id or a different view class makes
    // findRequiredViewAsType throw.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckPageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call is caught by the check above.
    this.target = null;

    target.safetyCheckTitle = null;
    target.safetyCheckTag = null;
    target.checkedSafetyRemark = null;
    target.checkedSafetyStart = null;
    target.checkedSafetyEnd = null;
    target.checkedSafetyWeek = null;
    target.safetyCheckDay = null;
    target.itemView = null;
  }
}
