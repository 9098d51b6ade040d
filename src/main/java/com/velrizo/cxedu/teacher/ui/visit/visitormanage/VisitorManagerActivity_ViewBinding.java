/*
 * Wires the two views of VisitorManagerActivity into its fields and clears them again. Lookups
 * start from the given root view, or from the window's decor view in the one-argument constructor,
 * and a missing or mistyped view makes the lookup throw.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitormanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitorManagerActivity_ViewBinding implements Unbinder {
  private VisitorManagerActivity target;

  @UiThread
  public VisitorManagerActivity_ViewBinding(VisitorManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorManagerActivity_ViewBinding(VisitorManagerActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mVisitorManagerRecycler = Utils.findRequiredViewAsType(source, R.id.visitorManagerRecycler, "field 'mVisitorManagerRecycler'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorManagerActivity target = this.target;
    // unbind works once: a second call throws because target has already been cleared, and after
    // the first call the fields are nulled so the views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mVisitorManagerRecycler = null;
  }
}
