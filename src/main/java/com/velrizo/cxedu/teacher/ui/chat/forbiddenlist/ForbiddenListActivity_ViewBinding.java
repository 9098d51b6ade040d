/*
 * Binds and releases the four views ForbiddenListActivity declares with @BindView: the top bar,
 * the recycler, its refresh layout and the page loading view. Each is looked up as a required view
 * of the expected type under the given root, which is the decor view by default. A missing or
 * mistyped view therefore fails at binding time. unbind clears all four fields.
 */
package com.velrizo.cxedu.teacher.ui.chat.forbiddenlist;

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

public class ForbiddenListActivity_ViewBinding implements Unbinder {
  private ForbiddenListActivity target;

  @UiThread
  public ForbiddenListActivity_ViewBinding(ForbiddenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForbiddenListActivity_ViewBinding(ForbiddenListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForbiddenListActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
