/*
 * Wires the activity's three view fields to views found by id, using the window's decor view as
 * the root when only the activity is given, and clears those fields again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavecategory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class StudentLeaveCategoryActivity_ViewBinding implements Unbinder {
  private StudentLeaveCategoryActivity target;

  @UiThread
  public StudentLeaveCategoryActivity_ViewBinding(StudentLeaveCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLeaveCategoryActivity_ViewBinding(StudentLeaveCategoryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.studentLeaveCategoryRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveCategoryActivity target = this.target;
    // A second unbind call throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
  }
}
