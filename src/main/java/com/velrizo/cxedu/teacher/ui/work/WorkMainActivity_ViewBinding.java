/*
 * Binds the bottom navigation view of WorkMainActivity by id and clears it again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;

public class WorkMainActivity_ViewBinding implements Unbinder {
  private WorkMainActivity target;

  @UiThread
  public WorkMainActivity_ViewBinding(WorkMainActivity target) {
    // With no root view given, the activity window's decor view is used as the root for the
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkMainActivity_ViewBinding(WorkMainActivity target, View source) {
    this.target = target;

    // Throws when no view with this id exists or when it is not a BottomNavigationView, so the
    // layout must contain one.
    target.mWorkBottomNavigation = Utils.findRequiredViewAsType(source, R.id.workBottomNavigation, "field 'mWorkBottomNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMainActivity target = this.target;
    // A second call to unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorkBottomNavigation = null;
  }
}
