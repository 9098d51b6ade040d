/*
 * Finds the four views that NotificationModelActivity marks with @BindView and stores them in its
 * fields, then clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view, so it only works once the content view has been set. unbind may run once
 * per binding; the second call throws.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationmodel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class NotificationModelActivity_ViewBinding implements Unbinder {
  private NotificationModelActivity target;

  @UiThread
  public NotificationModelActivity_ViewBinding(NotificationModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationModelActivity_ViewBinding(NotificationModelActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is absent or the view has
    // another type, so removing one of these ids from the layout breaks the screen as soon as it
    // binds.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationModelActivity target = this.target;
    // Clearing target first is what lets a repeated unbind be detected; the field resets below
    // drop the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
  }
}
