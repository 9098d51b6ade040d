/*
 * Binds the five view fields of ClassPunchRecordActivity by id and sends clicks on the
 * not-committed button to onViewClicked. Each lookup fails if the id is missing or the view has
 * another type, and the one-argument constructor searches from the window's decor view. The button
 * is kept in a field so that unbind can detach its listener.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord;

import android.view.View;
import android.widget.RelativeLayout;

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

public class ClassPunchRecordActivity_ViewBinding implements Unbinder {
  private ClassPunchRecordActivity target;

  private View notCommitButtonView;

  @UiThread
  public ClassPunchRecordActivity_ViewBinding(ClassPunchRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPunchRecordActivity_ViewBinding(final ClassPunchRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mNotCommitLayout = Utils.findRequiredViewAsType(source, R.id.classTaskRecordNotCommitLayout, "field 'mNotCommitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.classTaskRecordNotCommitButton, "method 'onViewClicked'");
    notCommitButtonView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, and onViewClicked chooses its action by the view's
        // id.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPunchRecordActivity target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
    target.mNotCommitLayout = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    notCommitButtonView.setOnClickListener(null);
    notCommitButtonView = null;
  }
}
