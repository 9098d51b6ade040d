/*
 * Binds the activity's top bar, record list and loading view by id, and clears them again on
 * unbind. Both constructors look the views up under a root view; the one-argument form uses the
 * window's decor view.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolRecordActivity_ViewBinding implements Unbinder {
  private PatrolRecordActivity target;

  @UiThread
  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is missing from the layout or the view has
    // another type, and the message names the field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.patrolRecordRecycler = Utils.findRequiredViewAsType(source, R.id.patrol_record_list, "field 'patrolRecordRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.mTopBar = null;
    target.patrolRecordRecycler = null;
    target.mPageLoadingView = null;
  }
}
