/*
 * Connects the three view fields of the read-situation screen to views in the inflated layout, and
 * clears them again later. The one-argument constructor searches the window's decor view, while
 * the two-argument one looks up each id in the given source view. findRequiredViewAsType fails if
 * an id is missing or has the wrong type. unbind can run only once.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityreadsituation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivityReadSituationActivity_ViewBinding implements Unbinder {
  private CommitteeActivityReadSituationActivity target;

  @UiThread
  public CommitteeActivityReadSituationActivity_ViewBinding(CommitteeActivityReadSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivityReadSituationActivity_ViewBinding(CommitteeActivityReadSituationActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.committeeActivityReadSituationRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityReadSituationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops holding the activity even though
    // the fields are still being reset.
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
  }
}
