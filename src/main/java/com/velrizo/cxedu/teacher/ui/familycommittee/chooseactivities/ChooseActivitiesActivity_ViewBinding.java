/*
 * Connects ChooseActivitiesActivity to its layout. It looks up the four views the activity
 * annotates and routes taps on the submit button to onViewClicked, keeping a reference to that
 * button so unbind can detach it.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.chooseactivities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseActivitiesActivity_ViewBinding implements Unbinder {
  private ChooseActivitiesActivity target;

  private View view7f0901b6;

  @UiThread public ChooseActivitiesActivity_ViewBinding(ChooseActivitiesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ChooseActivitiesActivity_ViewBinding(final ChooseActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonRefreshRecycler =
        Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView =
        Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mTopBar =
        Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.chooseActivitiesSubmitButton, "method 'onViewClicked'");
    view7f0901b6 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables, so one
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    ChooseActivitiesActivity target = this.target;
    // A second unbind fails at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
    target.mTopBar = null;

    // Removing the listener releases the button's hold on the activity, which the anonymous
    // listener captures.
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
