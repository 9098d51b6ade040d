/*
 * Binds ConductHomeActivity's top bar and bottom navigation fields from its view tree, and clears
 * them on unbind.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductHomeActivity_ViewBinding implements Unbinder {
  private ConductHomeActivity target;

  @UiThread
  public ConductHomeActivity_ViewBinding(ConductHomeActivity target) {
    // With no explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConductHomeActivity_ViewBinding(ConductHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar,
        "field 'mTopBar'", MyTopBarLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.conductBottomNavigationView,
        "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBar = null;
    target.mBottomNavigationView = null;
  }
}
