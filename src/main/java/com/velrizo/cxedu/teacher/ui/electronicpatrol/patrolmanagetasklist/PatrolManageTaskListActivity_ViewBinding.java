/*
 * Wires the task management activity to its layout. It looks up the top bar, tab strip and pager
 * by id, stores them in the activity's fields and routes clicks on the floating button to
 * onViewClicked. unbind undoes this by clearing the fields and the click listener, and it may run
 * only once.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolManageTaskListActivity_ViewBinding implements Unbinder {
  private PatrolManageTaskListActivity target;

  private View view7f0906b8;

  @UiThread
  public PatrolManageTaskListActivity_ViewBinding(PatrolManageTaskListActivity target) {
    // With no source view given, the activity's decor view is searched, so the whole window layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolManageTaskListActivity_ViewBinding(PatrolManageTaskListActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListTabView, "field 'mTabView'", QMUITabSegment.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The button is kept in view7f0906b8 so that unbind can later detach its listener; the
    // debouncing listener drops a click that follows another too quickly.
    view = Utils.findRequiredView(source, R.id.patrolManageTaskListFloatButton, "method 'onViewClicked'");
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTabView = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous handler, which holds a reference back to the
    // activity.
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
  }
}
