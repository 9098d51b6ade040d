/*
 * Binds the four view fields of TaskModelActivity to the views with matching ids, and clears those
 * fields again on unbind. Each lookup goes through findRequiredViewAsType, so a missing id or a
 * view of another type fails while binding instead of leaving a null field to fail later.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskmodel;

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

public class TaskModelActivity_ViewBinding implements Unbinder {
  private TaskModelActivity target;

  @UiThread
  public TaskModelActivity_ViewBinding(TaskModelActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskModelActivity_ViewBinding(TaskModelActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskModelActivity target = this.target;
    // Only one unbind is allowed: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
  }
}
