/*
 * Binds FamilyNumberActivity's top bar and recycler from a root view and clears them again on
 * unbind. With no click handlers to detach, unbinding only nulls the target and the two fields. A
 * second unbind throws because target is already null.
 */
package com.velrizo.cxedu.teacher.ui.familynumber;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class FamilyNumberActivity_ViewBinding implements Unbinder {
  private FamilyNumberActivity target;

  @UiThread
  public FamilyNumberActivity_ViewBinding(FamilyNumberActivity target) {
    // This form binds against the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyNumberActivity_ViewBinding(FamilyNumberActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mFamilyNumberRecycler = Utils.findRequiredViewAsType(source, R.id.familyNumberRecycler, "field 'mFamilyNumberRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mFamilyNumberRecycler = null;
  }
}
