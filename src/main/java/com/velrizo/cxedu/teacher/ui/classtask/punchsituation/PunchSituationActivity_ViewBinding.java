/*
 * Binds PunchSituationActivity's four view fields and its submit-button click handler against a
 * root view, and undoes both in unbind. The lookups use required-view helpers, so each id must
 * exist in the inflated layout. The button's view is kept in a field so that unbind can remove its
 * listener.
 */
package com.velrizo.cxedu.teacher.ui.classtask.punchsituation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PunchSituationActivity_ViewBinding implements Unbinder {
  private PunchSituationActivity target;

  /**
   * Holds the submit button only so that unbind can clear its listener.
   */
  private View view2131298099;

  @UiThread public PunchSituationActivity_ViewBinding(PunchSituationActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @UiThread public PunchSituationActivity_ViewBinding(final PunchSituationActivity target,
      View source) {
    this.target=target;

    View view;
    target.mTopBar=Utils.findRequiredViewAsType(source,R.id.topBar,"field 'mTopBar'",MyTopBarLayout.class);
    target.mPageLoadView=Utils.findRequiredViewAsType(source,R.id.pageLoadingView,"field 'mPageLoadView'",PageLoadView.class);
    target.mRecycler=Utils.findRequiredViewAsType(source,R.id.commonRefreshRecycler,"field 'mRecycler'",NestRecyclerView.class);
    target.mRefreshLayout=Utils.findRequiredViewAsType(source,R.id.commonRefreshLayout,"field 'mRefreshLayout'",SmartRefreshLayout.class);
    view=Utils.findRequiredView(source,R.id.punchSituationSubmitButton,"method 'onViewClicked'");
    view2131298099=view;
    // A debouncing listener guards against repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    PunchSituationActivity target=this.target;
    // A second unbind throws because the first one already nulled target.
    if(target==null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.mTopBar=null;
    target.mPageLoadView=null;
    target.mRecycler=null;
    target.mRefreshLayout=null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298099.setOnClickListener(null);
    view2131298099=null;
  }
}
