/*
 * Binds SafetyCheckCommonDetailActivity's list and top bar by id and clears both again on unbind.
 * The one-argument constructor uses the activity window's decor view as the search root.
 * findRequiredViewAsType requires each view to exist with the expected type.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckCommonDetailActivity_ViewBinding implements Unbinder {
  private SafetyCheckCommonDetailActivity target;

  @UiThread
  public SafetyCheckCommonDetailActivity_ViewBinding(SafetyCheckCommonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckCommonDetailActivity_ViewBinding(SafetyCheckCommonDetailActivity target,
      View source) {
    this.target = target;

    // The error text names the field, so a layout without this id or with a different view type
    // fails clearly at bind time.
    target.safetyCheckListView = Utils.findRequiredViewAsType(source, R.id.safety_check_common_list, "field 'safetyCheckListView'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckCommonDetailActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyCheckListView = null;
    target.mTopBar = null;
  }
}
