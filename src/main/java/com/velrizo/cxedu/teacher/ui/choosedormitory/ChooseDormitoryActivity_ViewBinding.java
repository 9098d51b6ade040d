/*
 * Butter Knife binding that finds the five views the activity needs by id and assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.choosedormitory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseDormitoryActivity_ViewBinding implements Unbinder {
  private ChooseDormitoryActivity target;

  @UiThread
  public ChooseDormitoryActivity_ViewBinding(ChooseDormitoryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDormitoryActivity_ViewBinding(ChooseDormitoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mBuildingRecycler = Utils.findRequiredViewAsType(source, R.id.chooseDormitoryRecycler, "field 'mBuildingRecycler'", RecyclerView.class);
    target.mRoomRecycler = Utils.findRequiredViewAsType(source, R.id.chooseDormitoryRoomRecycler, "field 'mRoomRecycler'", RecyclerView.class);
    target.mDormitoryRoomEmptyView = Utils.findRequiredViewAsType(source, R.id.chooseDormitoryRoomEmptyView, "field 'mDormitoryRoomEmptyView'", PageLoadView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDormitoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches repeated calls.
    this.target = null;

    target.mTopBar = null;
    target.mBuildingRecycler = null;
    target.mRoomRecycler = null;
    target.mDormitoryRoomEmptyView = null;
    target.mPageLoadingView = null;
  }
}
