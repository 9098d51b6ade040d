/*
 * Binds PatrolTaskFragment's tab bar and ViewPager through ButterKnife. The constructor looks both
 * up by id in the fragment's view and assigns them to the fragment's fields, and unbind sets them
 * back to null so the fragment no longer holds them.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;

public class PatrolTaskFragment_ViewBinding implements Unbinder {
  private PatrolTaskFragment target;

  @UiThread
  public PatrolTaskFragment_ViewBinding(PatrolTaskFragment target, View source) {
    this.target = target;

    target.mPatrolTaskTabView = Utils.findRequiredViewAsType(source, R.id.patrolTaskTabView, "field 'mPatrolTaskTabView'", QMUITabSegment.class);
    target.mPatrolTaskViewPager = Utils.findRequiredViewAsType(source, R.id.patrolTaskViewPager, "field 'mPatrolTaskViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolTaskFragment target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatrolTaskTabView = null;
    target.mPatrolTaskViewPager = null;
  }
}
