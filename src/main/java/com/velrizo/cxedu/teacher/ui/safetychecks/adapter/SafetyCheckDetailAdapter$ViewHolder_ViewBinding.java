/*
 * Binds the two CommonGroupItemLayout views of a SafetyCheckDetailAdapter row, check_item_title
 * into title and check_item_isAbnormal into isAbnormal, and nulls both on unbind. A second unbind
 * throws because target has already been cleared.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

public class SafetyCheckDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckDetailAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckDetailAdapter$ViewHolder_ViewBinding(SafetyCheckDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both fields use the custom CommonGroupItemLayout type, so the ids must name views of that
    // class in the row layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.check_item_title, "field 'title'", CommonGroupItemLayout.class);
    target.isAbnormal = Utils.findRequiredViewAsType(source, R.id.check_item_isAbnormal, "field 'isAbnormal'", CommonGroupItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.isAbnormal = null;
  }
}
