/*
 * Binds the bottom navigation view of MyReportActivity by id and clears it again on unbind; the
 * single-argument constructor searches from the window's decor view.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;

public class MyReportActivity_ViewBinding implements Unbinder {
  private MyReportActivity target;

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id, or if that view is not a BottomNavigationView.
    target.mMyReportBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.myReportBottomNavigationView, "field 'mMyReportBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReportActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyReportBottomNavigationView = null;
  }
}
