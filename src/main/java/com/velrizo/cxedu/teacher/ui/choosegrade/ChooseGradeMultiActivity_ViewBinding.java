/*
 * Connects ChooseGradeMultiActivity's three view fields to views in its layout, and clears them
 * again later. Binding finds each view by id under a source view and casts it; unbinding nulls the
 * fields and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.choosegrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseGradeMultiActivity_ViewBinding implements Unbinder {
  private ChooseGradeMultiActivity target;

  @UiThread
  public ChooseGradeMultiActivity_ViewBinding(ChooseGradeMultiActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGradeMultiActivity_ViewBinding(ChooseGradeMultiActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The recycler is looked up under chooseGradeMultiRecycler, the id used by the multi-select
    // layout.
    target.mChooseGradeRecycler = Utils.findRequiredViewAsType(source, R.id.chooseGradeMultiRecycler, "field 'mChooseGradeRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeMultiActivity target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mChooseGradeRecycler = null;
    target.mPageLoadingView = null;
  }
}
