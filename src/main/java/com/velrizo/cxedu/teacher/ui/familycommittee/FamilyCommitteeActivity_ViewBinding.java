/*
 * Connects the activity's three view fields to views found by ID under a root view, and sets them
 * back to null on unbind.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class FamilyCommitteeActivity_ViewBinding implements Unbinder {
  private FamilyCommitteeActivity target;

  @UiThread
  public FamilyCommitteeActivity_ViewBinding(FamilyCommitteeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyCommitteeActivity_ViewBinding(FamilyCommitteeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type. The quoted field
    // name goes into that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mFamilyCommitteeRecycler = Utils.findRequiredViewAsType(source, R.id.familyCommitteeRecycler, "field 'mFamilyCommitteeRecycler'", NestRecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCommitteeActivity target = this.target;
    // Clearing target makes unbind work only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mFamilyCommitteeRecycler = null;
    target.mPageLoadingView = null;
  }
}
