/*
 * Connects PatrolDetailActivity's fields to views in its layout and routes clicks on the title
 * text and the patrol button to onViewClicked; unbind releases all of it. Each lookup is required,
 * so a missing or wrongly typed view fails during binding rather than later. The two clicked views
 * are kept in their own fields so unbind can remove their listeners.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroldetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolDetailActivity_ViewBinding implements Unbinder {
  private PatrolDetailActivity target;

  private View view7f0906f2;

  private View view7f0903ec;

  @UiThread
  public PatrolDetailActivity_ViewBinding(PatrolDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolDetailActivity_ViewBinding(final PatrolDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mExpandLayout = Utils.findRequiredViewAsType(source, R.id.patrolTaskDetailExpandLayout, "field 'mExpandLayout'", ExpandLayout.class);
    target.mPatrolTaskDetailRecycler = Utils.findRequiredViewAsType(source, R.id.taskDetailRecycler, "field 'mPatrolTaskDetailRecycler'", NestRecyclerView.class);
    target.patrolTaskLeftLabelTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskLeftLabelTextView, "field 'patrolTaskLeftLabelTextView'", TextView.class);
    // The title text view is looked up once and serves both as a field and as a click source. The
    // description string names both uses, so a failure message covers each.
    view = Utils.findRequiredView(source, R.id.patrolTaskTitleTextView, "field 'patrolTaskTitleTextView' and method 'onViewClicked'");
    target.patrolTaskTitleTextView = Utils.castView(view, R.id.patrolTaskTitleTextView, "field 'patrolTaskTitleTextView'", TextView.class);
    view7f0906f2 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.patrolTaskDescribeTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskDescribeTextView, "field 'patrolTaskDescribeTextView'", TextView.class);
    target.patrolTaskUser = Utils.findRequiredViewAsType(source, R.id.patrolTaskUser, "field 'patrolTaskUser'", TextView.class);
    target.patrolTaskTime = Utils.findRequiredViewAsType(source, R.id.patrolTaskTime, "field 'patrolTaskTime'", TextView.class);
    target.patrolTaskFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.patrolTaskFrequency, "field 'patrolTaskFrequencyLayout'", TextView.class);
    target.patrolTaskProgressTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskProgressTextView, "field 'patrolTaskProgressTextView'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.patrolTaskLayout = Utils.findRequiredViewAsType(source, R.id.patrol_task_Layout, "field 'patrolTaskLayout'", RelativeLayout.class);
    // The patrol button has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.electronic_patrol_to_patrol, "method 'onViewClicked'");
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mExpandLayout = null;
    target.mPatrolTaskDetailRecycler = null;
    target.patrolTaskLeftLabelTextView = null;
    target.patrolTaskTitleTextView = null;
    target.patrolTaskDescribeTextView = null;
    target.patrolTaskUser = null;
    target.patrolTaskTime = null;
    target.patrolTaskFrequencyLayout = null;
    target.patrolTaskProgressTextView = null;
    target.mPageLoadingView = null;
    target.patrolTaskLayout = null;

    // Listeners are cleared and the view references dropped, so these views hold no reference to
    // the activity after unbind.
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
  }
}
