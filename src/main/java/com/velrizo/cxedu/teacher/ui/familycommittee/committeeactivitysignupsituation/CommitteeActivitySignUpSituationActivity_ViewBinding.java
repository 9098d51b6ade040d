/*
 * Binds the sign-up situation screen's top bar, list and page loading view into the activity's
 * fields and clears them again in unbind. There are no click bindings, so unbind has no listeners
 * to remove.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitysignupsituation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivitySignUpSituationActivity_ViewBinding implements Unbinder {
  private CommitteeActivitySignUpSituationActivity target;

  @UiThread
  public CommitteeActivitySignUpSituationActivity_ViewBinding(CommitteeActivitySignUpSituationActivity target) {
    // Searches from the window's decor view, so the layout must be set first; each lookup throws
    // if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivitySignUpSituationActivity_ViewBinding(CommitteeActivitySignUpSituationActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.committeeActivityReadSituationRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivitySignUpSituationActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
  }
}
