/*
 * Binds VisitListActivity's top bar and bottom navigation fields from the activity's decor view or
 * a given root, and clears them on unbind.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitListActivity_ViewBinding implements Unbinder {
  private VisitListActivity target;

  @UiThread
  public VisitListActivity_ViewBinding(VisitListActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitListActivity_ViewBinding(VisitListActivity target, View source) {
    this.target = target;

    // Fails if either id is missing or of the wrong type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'mNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitListActivity target = this.target;
    // Unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references.
    target.mTopBar = null;
    target.mNavigation = null;
  }
}
