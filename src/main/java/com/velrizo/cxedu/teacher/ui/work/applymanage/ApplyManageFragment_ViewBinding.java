/*
 * Binds the top bar and the function grid of ApplyManageFragment from a given root view and clears
 * both fields on unbind.
 */
package com.velrizo.cxedu.teacher.ui.work.applymanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ApplyManageFragment_ViewBinding implements Unbinder {
  private ApplyManageFragment target;

  @UiThread
  public ApplyManageFragment_ViewBinding(ApplyManageFragment target, View source) {
    // Only this constructor exists, so the caller must supply the fragment's root view.
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // Throws if the layout lacks this id or the view is not a NestRecyclerView.
    target.mApplyManagerRecycler = Utils.findRequiredViewAsType(source, R.id.applyManagerRecycler, "field 'mApplyManagerRecycler'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyManageFragment target = this.target;
    // Unbinding twice throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    // Clearing the fields stops the fragment from keeping its views after unbind.
    target.mApplyManagerRecycler = null;
  }
}
